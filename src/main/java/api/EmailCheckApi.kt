/*
 * Asks whether an email exists by posting CheckUserRequestData and returns a Call of the check
 * reply.
 */
package api

import app.model.CheckUserRequestData
import app.model.CheckUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EmailCheckApi {
    @POST("EmailCheckApi/getIfEmailExists")
    fun getIfEmailExists(@Body checkUserRequestData: CheckUserRequestData): Call<CheckUserResponseData>
}

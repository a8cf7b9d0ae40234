/*
 * Registers a user by posting UserSignupRequestData and returns a Call of UserSignupResponseData.
 */
package api

import app.model.UserSignupRequestData
import app.model.UserSignupResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterApi {
    @POST("RegisterApi/checkRegister")
    fun checkRegister(@Body userSignupRequestData: UserSignupRequestData): Call<UserSignupResponseData>
}

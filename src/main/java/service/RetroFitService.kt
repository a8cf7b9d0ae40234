/*
 * Retrofit endpoint posting a CheckKcRequestData body and reading back UserLoginResponseData once
 * the returned Call runs.
 */
package service

import app.midara.model.CheckKcRequestData
import app.model.UserLoginResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface RetroFitService {
    @POST("RetroFitService/postUserID")
    fun postUserID(@Body checkKcRequestData: CheckKcRequestData): Call<UserLoginResponseData>
}

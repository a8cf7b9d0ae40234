/*
 * Retrofit endpoint posting CheckKcRequestData and reading UserLoginResponseData; the body is
 * written by the converter the Retrofit instance was built with.
 */
package services

import app.midara.model.CheckKcRequestData
import app.model.UserLoginResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface KingsChatUserIdRetroFitService {
    @POST("KingsChatUserIdRetroFitService/postUserID")
    fun postUserID(@Body checkKcRequestData: CheckKcRequestData): Call<UserLoginResponseData>
}

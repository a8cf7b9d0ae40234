/*
 * Signs a user up by posting KCUserSignupRequestData; the reply is the same UserSignupResponseData
 * type that RegisterApi returns.
 */
package api

import app.model.KCUserSignupRequestData
import app.model.UserSignupResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface KingsChatSignUpService {
    @POST("KingsChatSignUpService/checkRegister")
    fun checkRegister(@Body kcUserSignupRequestData: KCUserSignupRequestData): Call<UserSignupResponseData>
}

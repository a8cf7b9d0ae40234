/*
 * Retrofit sign-in call: posts email and password as form fields and returns the whole Response
 * from a suspending call.
 */
package network

import app.model.UserLoginResponseData
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginService {
    @FormUrlEncoded @POST("LoginService/login")
    suspend fun login(@Field("email") email: String, @Field("password") password: String): Response<UserLoginResponseData>
}

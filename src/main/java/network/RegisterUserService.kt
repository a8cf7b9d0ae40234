/*
 * Retrofit sign-up call: posts the sign-up request as the request body and returns the whole
 * Response, status included, from a suspending call.
 */
package network

import app.model.KCUserSignupRequestData
import app.model.UserSignupResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface RegisterUserService {
    @POST("RegisterUserService/registerUser")
    suspend fun registerUser(@Body userRegistrationRequest: KCUserSignupRequestData): Response<UserSignupResponseData>
}

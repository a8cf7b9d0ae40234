/*
 * Retrofit call posting the same request type as the sign-up call, as the body, to its own path;
 * it suspends and returns the whole Response.
 */
package network

import app.model.KCUserSignupRequestData
import app.model.UserMetaDataResponseData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UserMetaDataService {
    @POST("UserMetaDataService/saveUserMetaData")
    suspend fun saveUserMetaData(@Body userRegistrationRequest: KCUserSignupRequestData): Response<UserMetaDataResponseData>
}

/*
 * Registers an email with an affiliate id as a form-encoded POST, such as
 * email=a%40b&affiliateId=7; as a suspend call, it throws on a non-2xx reply.
 */
package api

import app.model.WordFestInsertRegistrationResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AffiliateRegistrationService {
    @FormUrlEncoded @POST("AffiliateRegistrationService/registerUser")
    suspend fun registerUser(@Field("email") email: String, @Field("affiliateId") affiliateId: String): WordFestInsertRegistrationResponse
}

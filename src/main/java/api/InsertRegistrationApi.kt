/*
 * Registers a user in two ways: registerUser form-posts one email field and suspends, throwing on
 * a non-2xx status, while insertRegistration posts a full WordFestInsertRegistrationRequest as
 * JSON and returns a Call. Both yield the same response type.
 */
package api

import app.model.WordFestInsertRegistrationRequest
import app.model.WordFestInsertRegistrationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InsertRegistrationApi {
    @FormUrlEncoded @POST("InsertRegistrationApi/registerUser")
    suspend fun registerUser(@Field("email") email: String): WordFestInsertRegistrationResponse

    @POST("InsertRegistrationApi/insertRegistration")
    fun insertRegistration(@Body wordFestInsertRegistrationRequest: WordFestInsertRegistrationRequest): Call<WordFestInsertRegistrationResponse>
}

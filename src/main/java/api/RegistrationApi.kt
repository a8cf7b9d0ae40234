/*
 * Checks a registration in two ways on one path: a suspend GET that passes the email as a query
 * parameter, and a POST that sends a request body in a Call. The two overloads differ in parameter
 * type, which lets them share one name.
 */
package api

import app.model.WordFestCheckRegistrationRequest
import app.model.WordFestCheckRegistrationResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationApi {
    @GET("RegistrationApi/checkRegistration")
    suspend fun checkRegistration(@Query("email") email: String): WordFestCheckRegistrationResponse

    @POST("RegistrationApi/checkRegistration")
    fun checkRegistration(@Body wordFestCheckRegistrationRequest: WordFestCheckRegistrationRequest): Call<WordFestCheckRegistrationResponse>
}

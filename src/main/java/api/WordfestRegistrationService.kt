/*
 * Retrofit endpoint that asks whether a user is registered; the reply's only field is a Boolean
 * status, per CheckWordFestRegistrationResponseData.
 */
package api

import app.model.CheckWordFestRegistrationRequestData
import app.model.CheckWordFestRegistrationResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WordfestRegistrationService {
    @POST("WordfestRegistrationService/checkRegistration")
    fun checkRegistration(@Body checkWordFestRegistrationRequestData: CheckWordFestRegistrationRequestData): Call<CheckWordFestRegistrationResponseData>
}

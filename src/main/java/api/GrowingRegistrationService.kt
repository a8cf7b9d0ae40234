/*
 * Checks a registration at GrowingRegistrationService/checkRegistration by posting
 * CheckHavenRegistrationRequestData, and returns a Call of the matching reply type.
 */
package api

import app.model.CheckHavenRegistrationRequestData
import app.model.CheckHavenRegistrationResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface GrowingRegistrationService {
    @POST("GrowingRegistrationService/checkRegistration")
    fun checkRegistration(@Body checkHavenRegistrationRequestData: CheckHavenRegistrationRequestData): Call<CheckHavenRegistrationResponseData>
}

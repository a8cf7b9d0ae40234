/*
 * Checks a user's registration by posting FourMTCCheckUserRequestData and returns a Call of
 * FourMtcCheckUserResponseData, with nothing sent until it runs.
 */
package api

import app.model.FourMTCCheckUserRequestData
import app.model.FourMtcCheckUserResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MtcRegistrationService {
    @POST("MtcRegistrationService/checkRegistration")
    fun checkRegistration(@Body fourMTCCheckUserRequestData: FourMTCCheckUserRequestData): Call<FourMtcCheckUserResponseData>
}

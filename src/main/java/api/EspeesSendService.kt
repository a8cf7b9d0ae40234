/*
 * Sends Espees by posting SendEspeesRequestData as JSON; the Call can run only once, so a retry
 * needs clone().
 */
package api

import app.model.SendEspeesRequestData
import app.model.SendEspeesResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EspeesSendService {
    @POST("EspeesSendService/sendEspees")
    fun sendEspees(@Body sendEspeesRequestData: SendEspeesRequestData): Call<SendEspeesResponseData>
}

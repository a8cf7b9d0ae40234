/*
 * Pays with Espees directly by posting PayWithEspeesDirectRequestData; no payment request is sent
 * until the Call is executed or enqueued.
 */
package api

import app.model.PayWithEspeesDirectRequestData
import app.model.PayWithEspeesDirectResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EspeesDirectPaymentApi {
    @POST("EspeesDirectPaymentApi/payWithEspeesDirect")
    fun payWithEspeesDirect(@Body payWithEspeesDirectRequestData: PayWithEspeesDirectRequestData): Call<PayWithEspeesDirectResponseData>
}

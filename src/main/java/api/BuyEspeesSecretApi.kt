/*
 * Requests a client secret for buying Espees by posting its request data; the Call yields the same
 * StripeClientSecretResponseData as ClientSecretApi.
 */
package api

import app.model.StripeClientSecretBuyEspeesRequestData
import app.model.StripeClientSecretResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BuyEspeesSecretApi {
    @POST("BuyEspeesSecretApi/getClientSecretBuyEspees")
    fun getClientSecretBuyEspees(@Body stripeClientSecretBuyEspeesRequestData: StripeClientSecretBuyEspeesRequestData): Call<StripeClientSecretResponseData>
}

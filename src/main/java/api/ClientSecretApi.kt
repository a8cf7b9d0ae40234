/*
 * Posts a StripeClientSecretRequest and returns a Call of the client-secret reply, the same type
 * that BuyEspeesSecretApi returns.
 */
package api

import app.model.StripeClientSecretRequest
import app.model.StripeClientSecretResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ClientSecretApi {
    @POST("ClientSecretApi/getClientSecret")
    fun getClientSecret(@Body stripeClientSecretRequest: StripeClientSecretRequest): Call<StripeClientSecretResponseData>
}

/*
 * Requests a checkout link by POST; the token goes verbatim into the Authorization header, so
 * callers must supply any scheme prefix themselves.
 */
package api

import app.model.StripeCheckoutResponseData
import app.model.StripeCheckoutData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface CheckoutLinkApi {
    @POST("CheckoutLinkApi/getCheckoutLink")
    fun getCheckoutLink(@Header("Authorization") token: String, @Body stripeCheckoutData: StripeCheckoutData): Call<StripeCheckoutResponseData>
}

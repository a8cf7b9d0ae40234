/*
 * Retrofit endpoint that posts an Espees payment request to upgrade a subscription and returns a
 * Call yielding the extend-subscription reply.
 */
package api

import app.model.ExtendSubscriptionResponseData
import app.model.PayWithEspeesRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UpgradeEspeesApi {
    @POST("UpgradeEspeesApi/upgradeSubscriptionWithEspees")
    fun upgradeSubscriptionWithEspees(@Body payWithEspeesRequestData: PayWithEspeesRequestData): Call<ExtendSubscriptionResponseData>
}

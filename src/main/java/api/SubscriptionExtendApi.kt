/*
 * Extends a subscription by posting ExtendSubscriptionRequestData; the returned Call can run only
 * once and sends nothing until it does.
 */
package api

import app.model.ExtendSubscriptionRequestData
import app.model.ExtendSubscriptionResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionExtendApi {
    @POST("SubscriptionExtendApi/extendSubscription")
    fun extendSubscription(@Body extendSubscriptionRequestData: ExtendSubscriptionRequestData): Call<ExtendSubscriptionResponseData>
}

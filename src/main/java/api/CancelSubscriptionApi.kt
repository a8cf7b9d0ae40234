/*
 * Cancels a subscription by posting CancelSubscriptionRequestData as JSON; nothing is sent until
 * the returned Call is executed or enqueued.
 */
package api

import app.model.CancelSubscriptionRequestData
import app.model.CancelSubscriptionResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CancelSubscriptionApi {
    @POST("CancelSubscriptionApi/cancelSubscription")
    fun cancelSubscription(@Body requestData: CancelSubscriptionRequestData): Call<CancelSubscriptionResponseData>
}

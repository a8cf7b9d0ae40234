/*
 * Checks a subscription by posting UpdatedCheckSubscriptionRequestData and returns the same
 * CheckSubscriptionResponseData type as the upgrade endpoint.
 */
package api

import app.model.CheckSubscriptionResponseData
import app.model.UpdatedCheckSubscriptionRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionStatusApi {
    @POST("SubscriptionStatusApi/updatedCheckSub")
    fun updatedCheckSub(@Body updatedCheckSubscriptionRequestData: UpdatedCheckSubscriptionRequestData): Call<CheckSubscriptionResponseData>
}

/*
 * Upgrades a subscription by posting UpgradeSubscriptionRequestData; the reply shares the
 * CheckSubscriptionResponseData type with the status check.
 */
package api

import app.model.CheckSubscriptionResponseData
import app.model.UpgradeSubscriptionRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionUpgradeApi {
    @POST("SubscriptionUpgradeApi/upgradeSubscription")
    fun upgradeSubscription(@Body upgradeSubscriptionRequestData: UpgradeSubscriptionRequestData): Call<CheckSubscriptionResponseData>
}

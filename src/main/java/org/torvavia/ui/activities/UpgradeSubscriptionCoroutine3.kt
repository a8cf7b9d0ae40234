/*
 * Sends the upgrade request through the given service and enqueues it with a
 * CheckoutUpgradeCallback2 bound to CheckoutActivity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.SubscriptionUpgradeApi
import app.model.UpgradeSubscriptionRequestData
import org.norlavan.torvavia.utils.PcdlUtils

internal fun UpgradeSubscriptionCoroutine3(
    service: SubscriptionUpgradeApi,
    upgradeSubscriptionRequestData: UpgradeSubscriptionRequestData,
    activity: CheckoutActivity
) {
    try {
        val upgradeSubscriptionResponse = service.upgradeSubscription(upgradeSubscriptionRequestData)
        upgradeSubscriptionResponse.enqueue(CheckoutUpgradeCallback2(activity))
    } catch (e: Exception) {
        // This uses the shared PcdlUtils dialog helper, not a method on the activity. Only
        // exceptions thrown synchronously by the two calls above land here, and they are logged at
        // info level.
        PcdlUtils.hidePCDLProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

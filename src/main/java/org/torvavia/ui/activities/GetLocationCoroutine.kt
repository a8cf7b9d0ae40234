/*
 * Queues an IP location lookup on the service the caller supplies, and GiftSubscriptionCallback
 * receives the result.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

suspend fun getLocationCoroutine(service: UserLocationService, ipLocationRequestData: IPLocationRequestData, activity: GiftOfSubscriptionActivity) {
    try {
        service.getLocation(ipLocationRequestData).enqueue(
            GiftSubscriptionCallback(activity)
        )
    } catch (e: Exception) {
        // Reached only when queueing throws. The progress dialog is closed here.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

/*
 * Looks up the user's location for the given request and passes the result to a callback that
 * works with the subscription activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

fun ipLocationCoroutine(
    service: UserLocationService,
    ipLocationRequestData: IPLocationRequestData,
    activity: SubscriptionActivity
) {
    try {
        service.getLocation(ipLocationRequestData).enqueue(SubscriptionPackagesCallback2(activity))
    } catch (e: Exception) {
        activity.hideProgressDialog()
        // An exception without a message is logged as the text "null".
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

/*
 * Queues an IP location lookup whose response EightDOMPackagesCallback delivers to
 * EightDOMPaymentActivity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

suspend fun sendUserLocationCoroutine(
    service: UserLocationService,
    ipLocationRequestData: IPLocationRequestData,
    activity: EightDOMPaymentActivity
) = try {
    service.getLocation(ipLocationRequestData).enqueue(EightDOMPackagesCallback(activity))
} catch (e: Exception) {
    // If queuing fails, the callback never runs, so the progress dialog is dismissed here.
    activity.hideProgressDialog()
    Log.i("Coroutine Error: ", e.message.toString())
}

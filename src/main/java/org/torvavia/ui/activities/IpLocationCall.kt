/*
 * Queues a location lookup for an IP request and lets EOYPaymentCallback handle the answer for the
 * EOYPaymentActivity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

class IpLocationCall(
    private val service: UserLocationService,
    private val ipLocationRequestData: IPLocationRequestData,
    private val activity: EOYPaymentActivity
) {
    suspend operator fun invoke() {
        try {

            service.getLocation(ipLocationRequestData).enqueue(
                EOYPaymentCallback(activity)
            )
        } catch (e: Exception) {
            activity.hideProgressDialog()
            // If the exception has no message, the text "null" is logged.
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

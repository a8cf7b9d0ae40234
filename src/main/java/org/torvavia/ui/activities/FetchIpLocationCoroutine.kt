/*
 * Queues an IP location lookup whose reply goes to WalletSubscriptionCallback together with the
 * chosen product, so the product stays paired with the lookup. A failure before queueing clears
 * the progress dialog.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.EspeesProduct
import app.model.IPLocationRequestData

suspend fun fetchIpLocationCoroutine(
    service: UserLocationService,
    ipLocationRequestData: IPLocationRequestData,
    activity: WalletActivity,
    espeesProduct: EspeesProduct
) {
    try {
        val call = service.getLocation(ipLocationRequestData = ipLocationRequestData)
        call.enqueue(WalletSubscriptionCallback(activity, espeesProduct))

    } catch (e: Exception) {
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

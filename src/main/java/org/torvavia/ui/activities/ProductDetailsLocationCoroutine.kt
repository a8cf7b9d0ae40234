/*
 * Queues a location lookup with the given IP request data, so ProductDetailsResponseCallback gets
 * the result for the product details activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

class ProductDetailsLocationCoroutine(
    private val service: UserLocationService,
    private val ipLocationRequestData: IPLocationRequestData,
    private val activity: ProductDetailsActivity
) {

    fun run() {
        try {
            val call = service.getLocation(ipLocationRequestData)
            call.enqueue(ProductDetailsResponseCallback(activity))
        } catch (e: Exception) {
            // A throw while building or queuing the call hides the progress dialog and logs the
            // message.
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

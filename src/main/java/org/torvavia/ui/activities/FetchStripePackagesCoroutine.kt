/*
 * Queues a request for the Stripe packages and passes loadNigerianPackage through to
 * CheckoutPackagesCallback, which handles the response.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.StripePackagesApi

/**
 * Fetches the Stripe subscription packages.
 */
internal suspend fun fetchStripePackagesCoroutine(
    service: StripePackagesApi,
    activity: CheckoutV2Activity,
    loadNigerianPackage: Boolean
) {
    try {
        val call = service.getStripePackages()
        call.enqueue(CheckoutPackagesCallback(activity, loadNigerianPackage))
    } catch (exception: Exception) {
        // The progress dialog is hidden if queuing fails.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", exception.message.toString())
    }
}

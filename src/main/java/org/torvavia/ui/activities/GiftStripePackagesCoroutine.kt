/*
 * Fetches Stripe packages and hands the response, with the loadNigerianPackage flag, to a
 * StripePackagesCallback for the gift activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.StripePackagesApi

suspend fun GiftStripePackagesCoroutine(
    service: StripePackagesApi,
    activity: GiftOfSubscriptionActivity,
    loadNigerianPackage: Boolean
) {
    try {
        service.getStripePackages()
            .enqueue(StripePackagesCallback(activity, loadNigerianPackage))
    }catch (e:Exception){

        // A thrown exception hides the progress dialog and is logged.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())

    }


}

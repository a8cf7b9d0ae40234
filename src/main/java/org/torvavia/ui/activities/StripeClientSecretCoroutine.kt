/*
 * Requests a payment intent client secret for the given request and hands the call to a
 * PaymentIntentCallback bound to FourMtcMainActivity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ClientSecretApi
import app.model.StripeClientSecretRequest

internal fun StripeClientSecretCoroutine(
    service: ClientSecretApi,
    stripeClientSecretRequestData: StripeClientSecretRequest,
    activity: FourMtcMainActivity
) {
    try {
        val paymentIntentClientSecret =
            service.getClientSecret(stripeClientSecretRequestData)
        paymentIntentClientSecret.enqueue(PaymentIntentCallback(activity))
    } catch (e: Exception) {
        // Exceptions thrown while creating or enqueueing the call hide the progress dialog and
        // write two info log lines. Results and errors reported later go to the callback, not
        // here.
        activity.hideProgressDialog()
        Log.i("STRIPE", "POSITION 6")
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

/*
 * Requests a client secret for the given Stripe request and queues the call, letting
 * CheckoutPaymentIntentCallback handle the reply on the checkout activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ClientSecretApi
import app.model.StripeClientSecretRequest

class CheckoutClientSecretCoroutine(
    private val service: ClientSecretApi,
    private val stripeClientSecretRequestData: StripeClientSecretRequest,
    private val activity: CheckoutV2Activity
) {

    fun run() {
        try {
            val call = service.getClientSecret(stripeClientSecretRequestData)
            call.enqueue(CheckoutPaymentIntentCallback(activity))
        } catch (e: Exception) {
            // A throw while creating or queuing the call means the callback never got the call, so
            // the dialog is hidden here.
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

/*
 * Queues the request for a Stripe client secret, and GiftSubscriptionCallback5 receives the reply.
 * An exception before queueing clears the progress dialog and is logged.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ClientSecretApi
import app.model.StripeClientSecretRequest

suspend fun getClientSecretCoroutine(
    service: ClientSecretApi,
    stripeClientSecretRequestData: StripeClientSecretRequest,
    activity: GiftOfSubscriptionActivity
) {
    try {
        val call = service.getClientSecret(stripeClientSecretRequestData)
        call.enqueue(GiftSubscriptionCallback5(activity))

    } catch (e: Exception) {
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

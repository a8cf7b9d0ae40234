/*
 * Requests a Stripe client secret and routes the response to a StripeClientSecretCallback2 for
 * FourMTCActivity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ClientSecretApi
import app.model.StripeClientSecretRequest

suspend fun StripeClientSecretCoroutine2(
    service: ClientSecretApi,
    stripeClientSecretRequestData: StripeClientSecretRequest,
    activity: FourMTCActivity
) {
    try {
        service.getClientSecret(stripeClientSecretRequestData)
            .enqueue(StripeClientSecretCallback2(activity))
    }catch (e:Exception){

        // A thrown exception hides the progress dialog, logs a fixed STRIPE marker, then logs the
        // message.
        activity.hideProgressDialog()
        Log.i("STRIPE", "POSITION 6")
        Log.i("Coroutine Error: ", e.message.toString())
    }

}

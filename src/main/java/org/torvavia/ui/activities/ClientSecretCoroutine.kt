/*
 * Requests a Stripe client secret for a course payment; CoursePaymentIntentCallback receives the
 * response.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ClientSecretApi
import app.model.StripeClientSecretRequest

fun clientSecretCoroutine(service: ClientSecretApi, stripeClientSecretRequestData: StripeClientSecretRequest, inputActivity: CourseContentsActivity){
    try {
        val call2 = service.getClientSecret(stripeClientSecretRequestData)
        call2.enqueue(CoursePaymentIntentCallback(inputActivity))
    } catch (e: Exception) {
        // Handle error
        inputActivity.hideProgressDialog()
        Log.i("STRIPE", "POSITION 6")
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

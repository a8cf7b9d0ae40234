/*
 * Requests a Stripe checkout link for the given checkout data, and StripeCallback handles the
 * reply for the StripeActivity.
 */
package org.torvavia.ui.activities

import api.CheckoutLinkApi
import app.model.StripeCheckoutData
import util.ErrorLogger

class StripeCheckoutLinkCall(
    private val service: CheckoutLinkApi,
    private val stripeCheckoutData: StripeCheckoutData,
    private val activity: StripeActivity
) {
    suspend operator fun invoke() {
        
        try {
    
            // The authorization header is a fixed string with the Bearer prefix rather than a
            // value taken from the user.
            service.getCheckoutLink(
                token = "Bearer pcdl_central_base_url_bearer_token",
                stripeCheckoutData = stripeCheckoutData
            ).enqueue(
                StripeCallback(activity)
            )
        } catch (e: Exception) {
            ErrorLogger.log(e, "Coroutine Error: ")
        }
    
    }
}

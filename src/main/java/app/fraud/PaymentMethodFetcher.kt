/*
 * Looks up a payment method through the session store's API holder, sending the store's session
 * id, client secret and ephemeral key.
 */
package app.fraud

import sk.PaymentRequest
import vk.PaymentApiHolder
import app.analytics.PaymentMethodParams

class PaymentMethodFetcher(
    private val sessionStore: PaymentSessionStore,
    private val paymentRequest: PaymentRequest,
    private val clientSecret: String,
    private val ephemeralKey: String
) {
    suspend fun execute(): Result<PaymentMethod?> {
        // The store's paymentApiHolder must be a PaymentApiHolder, or this cast throws
        // ClassCastException.
        return (sessionStore.paymentApiHolder as PaymentApiHolder).getPaymentMethod(
            paymentRequest = paymentRequest,
            params = PaymentMethodParams(sessionStore.sessionId, clientSecret, ephemeralKey)
        )
    }
}

/*
 * Gets a payment-method Result from the injected suspend function, then switches to the main
 * dispatcher and passes that Result unchanged to the callback.
 */
package app.fraud

import fn.FlowCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentFlowAction(
    private val fetcher: suspend () -> Result<PaymentMethod?>,
    private val paymentSessionStore: PaymentSessionStore,
    private val flowCallback: FlowCallback
) {
    suspend fun execute() {
        val result = fetcher()
        withContext(Dispatchers.Main) {
            flowCallback.onResult(result)
        }
    }
}

/*
 * Sends the same kind of extension request as the checkout variant, but the response goes to
 * PayWithEspeesCallback for PayWithEspeesActivity. Exceptions raised while starting the call are
 * only logged, and invoke never suspends.
 */
package org.torvavia.ui.activities

import api.SubscriptionExtendApi
import app.model.ExtendSubscriptionRequestData
import util.ErrorLogger

class ExtendSubscriptionPayWithEspeesCoroutine(
    private val service: SubscriptionExtendApi,
    private val extendSubscriptionRequestData: ExtendSubscriptionRequestData,
    private val activity: PayWithEspeesActivity
) {
    suspend operator fun invoke() {
        try{
            service.extendSubscription(extendSubscriptionRequestData)
                .enqueue(PayWithEspeesCallback(activity))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

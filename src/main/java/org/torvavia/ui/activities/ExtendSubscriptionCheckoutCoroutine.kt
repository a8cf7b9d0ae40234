/*
 * Sends a subscription extension request from the checkout screen, and CheckoutUpgradeCallback3
 * handles the response for the activity. Any exception raised while starting the call is logged,
 * not rethrown.
 */
package org.torvavia.ui.activities

import api.SubscriptionExtendApi
import app.model.ExtendSubscriptionRequestData
import util.ErrorLogger

class ExtendSubscriptionCheckoutCoroutine(
    private val service: SubscriptionExtendApi,
    private val extendSubscriptionRequestData: ExtendSubscriptionRequestData,
    private val activity: CheckoutV2Activity
) {
    suspend operator fun invoke() {
        try{
            service.extendSubscription(extendSubscriptionRequestData)
                .enqueue(CheckoutUpgradeCallback3(activity))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

/*
 * Sends a subscription extension request, and an ExtendSubscriptionCallback for the Espees payment
 * activity handles the response.
 */
package org.torvavia.ui.activities

import api.SubscriptionExtendApi
import app.model.ExtendSubscriptionRequestData
import util.ErrorLogger

suspend fun PayWithEspeesExtendCoroutine(
    service: SubscriptionExtendApi,
    extendSubscriptionRequestData: ExtendSubscriptionRequestData,
    activity: PayWithEspeesActivity
) {
    try {
        service.extendSubscription(extendSubscriptionRequestData)
            .enqueue(ExtendSubscriptionCallback(activity))
    }catch (e:Exception){
        // Exceptions are only logged through ErrorLogger; unlike the location calls, no dialog is
        // hidden here.
        ErrorLogger.logError(e,"Coroutine Error: ")

    }
}

/*
 * Queues an upgrade-with-espees request on the given service, and CheckoutCallback handles the
 * reply on CheckoutV2Activity. Only errors thrown while queueing are logged here.
 */
package org.torvavia.ui.activities

import api.UpgradeEspeesApi
import app.model.PayWithEspeesRequestData
import util.ErrorLogger

suspend fun upgradeSubscriptionCoroutine(service: UpgradeEspeesApi, payWithEspeesRequestData: PayWithEspeesRequestData, activity: CheckoutV2Activity){
    try {
        service.upgradeSubscriptionWithEspees(
            payWithEspeesRequestData
        ).enqueue(CheckoutCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.log(e, "Coroutine Error: ")
    }
}

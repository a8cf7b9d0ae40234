/*
 * Queues the given Espees product setup request; PaymentReferenceCallback receives the wallet
 * activity and handles the reply.
 */
package org.torvavia.ui.activities

import api.EspeesProductApi
import app.model.EspeesProductSetupRequestData
import util.ErrorLogger

internal suspend fun setupEspeesProductCoroutine(
    service: EspeesProductApi,
    espeesProductSetupRequestData: EspeesProductSetupRequestData,
    activity: WalletActivity
) {
    try {
        val call = service.setupEspeesProduct(requestData = espeesProductSetupRequestData)
        call.enqueue(PaymentReferenceCallback(activity))
    } catch (exception: Exception) {
        // Errors creating or queuing the call are only logged.
        ErrorLogger.logException(exception, "Coroutine Error: ")
    }
}

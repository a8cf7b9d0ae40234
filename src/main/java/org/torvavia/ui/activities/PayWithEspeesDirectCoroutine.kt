package org.torvavia.ui.activities

import api.EspeesDirectPaymentApi
import app.model.PayWithEspeesDirectRequestData
import util.ErrorLogger

/**
 * Sends the direct espees payment: the amount due and the payment's narration, paid from the
 * espees account named by the username and PIN. PayWithEspeesCallback handles the reply.
 */
suspend fun payWithEspeesDirectCoroutine(
    activity: PayWithEspeesActivity,
    espeesUsername: String,
    pin: String,
    service: EspeesDirectPaymentApi
) {
    try {
        val requestData = PayWithEspeesDirectRequestData(
            activity.totalAmountInEspees,
            espeesUsername,
            activity.paymentNarration,
            pin
        )
        service.payWithEspeesDirect(requestData)
            .enqueue(org.norlavan.torvavia.ui.activities.PayWithEspeesCallback(activity))
    } catch (e: Exception) {
        activity.hideProgressDialog()
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

package org.torvavia.ui.activities

import api.EspeesSendService
import app.model.SendEspeesRequestData
import util.ErrorLogger

/**
 * Sends espees to another user; WalletTransferCallback shows the new balance and the amount and
 * recipient once the server confirms.
 */
suspend fun sendEspeesCoroutine(
    service: EspeesSendService,
    sendEspeesRequestData: SendEspeesRequestData,
    activity: WalletActivity,
    amountToSend: String,
    recipientEmail: String
) {
    try {
        service.sendEspees(sendEspeesRequestData)
            .enqueue(WalletTransferCallback(activity, amountToSend, recipientEmail))
    } catch (e: Exception) {
        activity.hideProgressDialog()
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

/*
 * Checks an Espees transaction's status by wrapping the reference string in a TransactionReference
 * and queuing the request. PayWithEspeesResponseCallback then handles the reply on the activity.
 */
package org.torvavia.ui.activities

import api.EspeesTransactionStatusApi
import app.model.TransactionReference
import util.ErrorLogger

class PayWithEspeesStatusCoroutine(
    private val transactionReference: String,
    private val service: EspeesTransactionStatusApi,
    private val activity: PayWithEspeesActivity
) {

    fun run() {
        try {
            val userData = TransactionReference(
                transactionReference
            )
            val call = service.checkStatus(userData)
            call.enqueue(PayWithEspeesResponseCallback(activity))
        } catch (e: Exception) {
            // Errors thrown before the call is queued are only logged; nothing on screen changes
            // here.
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

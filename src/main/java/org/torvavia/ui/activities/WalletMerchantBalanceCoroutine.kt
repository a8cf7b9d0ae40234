/*
 * Queries the merchant balance with a MerchantBalanceRequestData built from two literal strings,
 * then queues the call for MerchantBalanceCallback.
 */
package org.torvavia.ui.activities

import api.MerchantBalanceService
import app.model.EspeesProduct
import app.model.MerchantBalanceRequestData
import util.ErrorLogger

class WalletMerchantBalanceCoroutine(private val service: MerchantBalanceService, private val activity: WalletActivity, private val espeesProduct: EspeesProduct?) {

    fun run() {
        try {
            val userData = MerchantBalanceRequestData("YOUR_MERCHANT_ADDRESS","YOUR_MERCHANT_PIN")
            val call = service.checkMerchantBalance(userData)
            // espeesProduct is handed on unchanged, null included, for the callback to use with
            // the balance reply.
            call.enqueue(MerchantBalanceCallback(activity, espeesProduct))
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

/*
 * Sends a vend request for the token, the logged-in wallet address and the amount, with
 * BuyEspeesCallback handling the response. Failures before enqueueing are only logged.
 */
package org.torvavia.ui.activities

import api.VendApi
import app.model.VendingTokenRequestData
import utils.logError

class VendEspeesCoroutine(
    private val vendingToken: String,
    private val activity: WalletActivity,
    private val espeesAmount: Double,
    private val service: VendApi) {
    fun run() {
        try {
            val walletAddress = activity.loggedInUserWalletAddress!!
            // The request gets a Float while the callback gets the Double, so 12345678.9 is sent
            // as 12345679.0.
            val amount = espeesAmount.toFloat()
            val vendingTokenRequestData = VendingTokenRequestData(vendingToken, walletAddress, amount)
            val call = service.vendEspees(vendingTokenRequestData)
            call.enqueue(BuyEspeesCallback(activity, vendingToken, espeesAmount))
        } catch (e: Exception) {
            logError(e, "Coroutine Error: ")
        }
    }
}

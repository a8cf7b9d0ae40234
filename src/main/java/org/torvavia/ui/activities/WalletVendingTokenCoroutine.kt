/*
 * Creates a vending token for an Espees amount; VendingTokenCallback receives the wallet activity
 * and that amount.
 */
package org.torvavia.ui.activities

import api.VendingTokenApi
import app.model.CreateVendingTokenRequestData
import util.ErrorLogger

suspend fun WalletVendingTokenCoroutine(
    activity: WalletActivity,
    service: VendingTokenApi,
    espeesAmount: Double
) {
    try {

        // The request uses fixed address and PIN strings plus a random string from
        // getRandomString(16).
        val requestBody =  CreateVendingTokenRequestData("YOUR_MERCHANT_WALLET_ADDRESS","YOUR_WALLET_PIN",activity.getRandomString(16))



        service.createVendingToken(requestBody)
                .enqueue( VendingTokenCallback(activity, espeesAmount) )

    }catch (e: Exception){
        ErrorLogger.logError(e,"Coroutine Error: ")



    }


}

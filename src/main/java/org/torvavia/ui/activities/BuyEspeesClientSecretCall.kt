/*
 * Queues a request for a Stripe client secret to buy espees; WalletStripeIntentCallback receives
 * the reply along with the WalletActivity, after invoke has returned.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.BuyEspeesSecretApi
import app.model.StripeClientSecretBuyEspeesRequestData

class BuyEspeesClientSecretCall(
   private val service: BuyEspeesSecretApi,
   private val stripeClientSecretBuyEspeesRequestData: StripeClientSecretBuyEspeesRequestData,
   private val activity: WalletActivity
) {
    suspend operator fun invoke() {
        try {

            service.getClientSecretBuyEspees(stripeClientSecretBuyEspeesRequestData).enqueue(
                WalletStripeIntentCallback(activity)
            )
        } catch (e: Exception) {
            // Closes the wallet's progress dialog because the callback may never be reached.
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }

    }
}

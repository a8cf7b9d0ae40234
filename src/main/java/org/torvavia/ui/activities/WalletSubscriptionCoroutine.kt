/*
 * Checks the signed-in user's subscription status before a wallet transfer. The transfer amount,
 * the recipient and the amount text are passed through to the callback that continues the
 * transfer.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.SubscriptionStatusApi
import app.model.UpdatedCheckSubscriptionRequestData
import util.ErrorLogger

fun walletSubscriptionCoroutine(
        activity: WalletActivity,
        service: SubscriptionStatusApi,
        amount: Float,
        recipientEmail: String,
        amountToSend: String
) {
        try {
                // The !! operators throw when the email or the token is null. That exception is
                // caught below, so the dialog is hidden and the error is logged without any
                // request being sent.
                val requestData = UpdatedCheckSubscriptionRequestData(
                        activity.loggedInUserEmail!!,
                        activity.loggedInUserToken!!
                )

                service.updatedCheckSub(requestData)
                        .enqueue(WalletTransferCallback2(activity, amount, recipientEmail, amountToSend))
        } catch (e: Exception) {
                try {
                        activity.hideProgressDialog()
                } catch (e: java.lang.Exception) {
                        Log.i("Progress Dialog", "Failed to Progress Dialog")
                }
                ErrorLogger.log(e, "Coroutine Error: ")
        }
}

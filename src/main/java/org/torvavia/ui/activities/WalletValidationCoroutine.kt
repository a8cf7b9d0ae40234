/*
 * Asks the wallet service to validate the account for an email, sending two fixed strings along.
 * The reply goes to a callback that is also told whether login started the call.
 */
package org.torvavia.ui.activities

import api.WalletApi
import app.model.ValidateWalletAddressRequestData
import util.ErrorLogger

fun walletValidationCoroutine(
        email: String,
        service: WalletApi,
        fromLoginActivity: Boolean,
        activity: BaseActivity
) {
        try {
                val requestData = ValidateWalletAddressRequestData(
                        email,
                        "5.0.1",
                        "Android"
                )

                service.validateWallet(requestData)
                        .enqueue(WalletValidationCallback(activity, fromLoginActivity))
        } catch (e: Exception) {
                // The login flag decides whether the dialog is hidden here: false hides it, true
                // leaves it untouched.
                if (!fromLoginActivity) activity.hideProgressDialog()
                ErrorLogger.log(e, "Coroutine Error: ")
        }
}

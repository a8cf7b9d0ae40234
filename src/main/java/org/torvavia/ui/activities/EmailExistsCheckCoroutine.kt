/*
 * Asks the service whether recipientEmail exists and routes the answer to FourMtcPaymentCallback.
 * If building or enqueueing the call throws, it hides the progress dialog and logs the error.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.EmailCheckApi
import app.model.CheckUserRequestData
import utils.logError

class EmailExistsCheckCoroutine(
    private val recipientEmail: String,
    private val service: EmailCheckApi,
    private val activity: FourMtcMainActivity) {
    fun run() {
        try {
            val acc = CheckUserRequestData(recipientEmail, "YOUR_EMAIL_CHECK_KEY")
            service.getIfEmailExists(acc).enqueue(FourMtcPaymentCallback(activity))
        } catch (e: Exception) {
            // This is nested so that a failing dialog dismissal cannot skip the error log.
            try {
                activity.hideProgressDialog()
            } catch (e1: Exception) {
                Log.i("Progress Dialog", "Failed to Progress Dialog")
            }

            logError(e, "Coroutine Error: ")
        }
    }
}

/*
 * Queues a check of whether the recipient email exists and leaves the reply to FourMTCCallback2.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.EmailCheckApi
import app.model.CheckUserRequestData
import util.ErrorLogger

suspend fun checkEmailExistsCoroutine(
    recipientEmail: String,
    service: EmailCheckApi,
    activity: FourMTCActivity
) {
    try {
        val checkUserRequestData = CheckUserRequestData(
            email = recipientEmail,
            api_setup_key = "YOUR_API_SETUP_KEY"
        )
        val call = service.getIfEmailExists(checkUserRequestData)
        call.enqueue(FourMTCCallback2(activity))

    } catch (e: Exception) {
        // Hiding the dialog has its own try, so a failure there still lets the original error be
        // logged.
        try {
            activity.hideProgressDialog()
        } catch (e: Exception) {
            Log.i("Progress Dialog", "Failed to Progress Dialog")
        }
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

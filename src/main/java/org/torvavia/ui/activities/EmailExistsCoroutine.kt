/*
 * Queues a check of whether the recipient email exists and passes the reply to
 * CourseContentsCallback2.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.EmailCheckApi
import app.model.CheckUserRequestData
import app.model.CheckUserResponseData
import retrofit2.Call
import logging.ErrorLogger

suspend fun emailExistsCoroutine(recipientEmail: String, service: EmailCheckApi, activity: CourseContentsActivity) {
    try {
        val checkUser = CheckUserRequestData(recipientEmail, "CHECK_USER_API_KEY_PLACEHOLDER")
        val call: Call<CheckUserResponseData> = service.getIfEmailExists(checkUser)
        call.enqueue(CourseContentsCallback2(activity))
    } catch (e: Exception) {
        // If queuing fails, no callback will run, so the progress dialog is closed here. A failure
        // to close it is only logged, so the original error is still recorded below.
        try {
            activity.hideProgressDialog()
        } catch (e: Exception) {
            Log.i("Progress Dialog", "Failed to Progress Dialog")
        }

        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

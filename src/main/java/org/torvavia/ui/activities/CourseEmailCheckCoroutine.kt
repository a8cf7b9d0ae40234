/*
 * Starts an asynchronous check of whether a recipient email exists and hands the reply to a
 * callback bound to the course details activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.EmailCheckApi
import app.model.CheckUserRequestData
import util.ErrorLogger

fun courseEmailCheckCoroutine(
        recipientEmail: String,
        service: EmailCheckApi,
        activity: SoelCourseDetailsActivity
) {
        try {
                val requestData = CheckUserRequestData(
                        recipientEmail,
                        "API_KEY_PLACEHOLDER"
                )

                service.getIfEmailExists(requestData)
                        .enqueue(SoelCourseDetailsCallback2(activity))
        } catch (e: Exception) {
                // Only exceptions thrown while building or enqueueing the request land here.
                // Hiding the dialog is guarded, so a failure there is only logged and the original
                // error still reaches ErrorLogger.
                try {
                        activity.hideProgressDialog()
                } catch (e: java.lang.Exception) {
                        Log.i("Progress Dialog", "Failed to Progress Dialog")
                }
                ErrorLogger.log(e, "Coroutine Error: ")
        }
}

/*
 * Builds a completion request from the content id, the course id and the activity's logged-in
 * email, then enqueues it on the update-zone server with a WordfestCheckCallback bound to the same
 * activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.CourseCompleteApi
import api.ServerInstanceProvider
import logging.ErrorLogger
import app.model.MarkCourseCompleteRequestData

suspend fun markComplete(contentId: String, courseId: String, activity: BaseActivity) {
    val service = ServerInstanceProvider.getUpdateZoneServerInstance().create(CourseCompleteApi::class.java)
    try {
        val niceActivity = activity
        val userEmail = niceActivity.loggedInUserEmail

        val data = MarkCourseCompleteRequestData(contentId,courseId,userEmail)
        Log.i("To be Submitted",data.toString())
        // Enqueueing returns at once, so the catch covers only building and queueing the request;
        // the response is handled by the callback.
        service.markAsComplete(data).enqueue(WordfestCheckCallback(niceActivity))
    }catch (e : Exception) {
        // Handle errors
        ErrorLogger.logError(e,"Coroutine Error: ")
    }
}

/*
 * Requests special course contents and routes the reply to a callback that works with the course
 * contents activity.
 */
package org.torvavia.ui.activities

import api.CourseContentsService
import app.model.SODLCourseContentRequestData
import util.ErrorLogger

fun courseSpecialCoroutine(
        service: CourseContentsService,
        courseContentRequestData: SODLCourseContentRequestData,
        activity: CourseContentsActivity
) {
        // Only failures thrown while building or enqueueing the call are caught here; errors in
        // the reply go to the callback.
        try {
                service.getSpecial(courseContentRequestData).enqueue(
                        CourseContentsCallback(
                                activity
                        )
                )
        } catch (e: Exception) {
                ErrorLogger.log(e, "Coroutine Error: ")
        }
}

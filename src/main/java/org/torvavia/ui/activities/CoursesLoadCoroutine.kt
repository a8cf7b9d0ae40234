/*
 * Fetches the course list and hands the reply to a callback bound to the given activity.
 */
package org.torvavia.ui.activities

import api.CoursesApi
import api.ServerInstanceProvider
import util.ErrorLogger

fun coursesLoadCoroutine(
    activity: BaseActivity
) {
    // The service is created outside the try, so a failure here reaches the caller uncaught.
    val service = ServerInstanceProvider.updateZoneServerInstance.create(CoursesApi::class.java)
    try {
        service.getCourses().enqueue(BaseCoursesCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.log(e, "Coroutine Error: ")
    }
}

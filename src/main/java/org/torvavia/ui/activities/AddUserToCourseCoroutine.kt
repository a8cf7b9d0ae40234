/*
 * Queues a course add-user request carrying the recipient's email and course.id on the zone server
 * instance; enqueue returns before the reply, so the function completes without waiting.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.ServerInstanceProvider
import api.SoelCourseAddUserApi
import app.model.SOELContent
import app.model.SOELCourseAddUserRequestData
import logging.ErrorLogger

/**
 * Adds the recipient to the course; CourseAddUserCallback records the outcome under the course id.
 */
suspend fun addUserToCourseCoroutine(recipientEmailAddress: String, course: SOELContent, sharedPreferences: SharedPreferences, activity: BaseActivity) {
    // The service is created outside the try, so an error creating it propagates to the caller
    // instead of being logged.
    val service = ServerInstanceProvider.updateZoneServerInstance.create(SoelCourseAddUserApi::class.java)
    try {
        service.addUser(SOELCourseAddUserRequestData(recipientEmailAddress, course.id))
            .enqueue(CourseAddUserCallback(sharedPreferences, activity, course))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

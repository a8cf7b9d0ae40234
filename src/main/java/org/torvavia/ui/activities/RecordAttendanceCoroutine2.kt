/*
 * Queues an "update" attendance record for the logged-in email with the given day and status;
 * AttendanceCallback receives the result and nothing is returned to the caller.
 */
package org.torvavia.ui.activities

import api.WordfestMetricsService
import app.model.RecordWordFest6AttendanceRequestData
import util.ErrorLogger

internal suspend fun recordAttendanceCoroutine_2(
    activity: VideoPlayerActivity,
    day: String,
    status: String,
    service: WordfestMetricsService
) {
    try {
        val recordAttendanceRequestData = RecordWordFest6AttendanceRequestData(
            updateAction = "update",
            userEmail = activity.loggedInUserEmail,
            day = day,
            attendanceStatus = status
        )

        val call = service.recordAttendance(requestData = recordAttendanceRequestData)
        call.enqueue(AttendanceCallback())
    } catch (exception: Exception) {
        // Errors building or queuing the request are logged, not rethrown.
        ErrorLogger.logException(exception, "Coroutine Error: ")
    }
}

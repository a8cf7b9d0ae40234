/*
 * Queues a mark_metric attendance record for the logged-in user's challenge, day and status. The
 * reply goes to AttendanceCallback2, which is given no activity reference.
 */
package org.torvavia.ui.activities

import api.AttendanceChallengeService
import app.model.RecordPCDLSpecialsAttendanceRequestData as RecordPcdlSpecialsAttendanceRequestData
import util.ErrorLogger

suspend fun recordAttendanceCoroutine(
    videoPlayerActivity: VideoPlayerActivity,
    challenge: String,
    day: String,
    status: String,
    service: AttendanceChallengeService
) {
    try {
        // The arguments are positional, so their order must match the request class's constructor.
        val requestData = RecordPcdlSpecialsAttendanceRequestData(
            "mark_metric",
            videoPlayerActivity.loggedInUserEmail,
            challenge,
            day,
            status
        )
        val call = service.recordAttendance(requestData)
        call.enqueue(AttendanceCallback2())

    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

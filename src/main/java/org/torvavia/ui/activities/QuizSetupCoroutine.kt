/*
 * Sends a quiz setup request built from the player activity's quiz day, challenge and signed-in
 * email, and lets a callback handle the reply.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.QuizSetupService
import app.model.SetupPCDLSpecialsQuizRequestData

fun quizSetupCoroutine(
    activity: VideoPlayerActivity,
    service: QuizSetupService
) {
    try {
        val requestData = SetupPCDLSpecialsQuizRequestData(
            "app_link",
            activity.pcdlSpecialsQuizDay,
            activity.pcdlSpecialsChallenge,
            activity.loggedInUserEmail
        )

        service.setupQuiz(requestData).enqueue(VideoPlayerQuizCallback(activity))
    } catch (e: Exception) {
        activity.hideProgressDialog()
        // On a failure before queueing, the dialog is hidden and the message is logged, or "null"
        // if the exception has none.
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

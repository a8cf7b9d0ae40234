/*
 * Builds a quiz setup request from a fixed "app_link" value and the logged-in user's email, then
 * enqueues it with a VideoQuizCallback for the activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.QuizApi
import app.model.SetupWordFest6QuizRequestData

internal fun QuizSetupCoroutine2(activity: VideoPlayerActivity, service: QuizApi) {
    try {
        val email: String = activity.loggedInUserEmail
        val setupWordFest6QuizRequestData = SetupWordFest6QuizRequestData(
            "app_link",
            email
        )
        val quizResponse = service.setupQuiz(setupWordFest6QuizRequestData)
        quizResponse.enqueue(VideoQuizCallback(activity))
    } catch (e: Exception) {
        // On an exception thrown while building or enqueueing, the progress dialog is hidden so it
        // does not stay up, and a null message is logged as the text "null".
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

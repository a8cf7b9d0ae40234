/*
 * Checks whether the logged-in user is registered by sending their email as userId;
 * RegistrationCallback2 receives the reply for the video player activity.
 */
package org.torvavia.ui.activities

import api.RegistrationApi
import app.model.WordFestCheckRegistrationRequest
import util.ErrorLogger

class VideoPlayerRegistrationCoroutine(
    private val activity: VideoPlayerActivity,
    private val service: RegistrationApi
) {

    fun run() {
        try {
            val wordFestCheckRegistrationRequest =
                WordFestCheckRegistrationRequest(userId = activity.loggedInUserEmail)
            val call = service.checkRegistration(wordFestCheckRegistrationRequest)
            call.enqueue(RegistrationCallback2(activity))
        } catch (e: Exception) {
            // Failures before the call is queued are logged only; the activity is not told.
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

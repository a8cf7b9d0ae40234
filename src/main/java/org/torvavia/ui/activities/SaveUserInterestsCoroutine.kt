/*
 * Wraps one save-interests request so a coroutine can start it. The service, payload and activity
 * are fixed when the object is built.
 */
package org.torvavia.ui.activities

import api.UserInterestsService
import app.model.SaveUserInterestsRequestData
import util.ErrorLogger

class SaveUserInterestsCoroutine(
    private val service: UserInterestsService,
    private val saveUserInterestsRequestData: SaveUserInterestsRequestData,
    private val activity: AreasOfInterestsActivity
) {
    /**
     * Each invoke calls saveUserInterests again and enqueues that call. No progress dialog is
     * touched here.
     */
    suspend operator fun invoke() {
        try {
            // Only a failure while enqueueing is caught; the reply goes to InterestsSaveCallback.
            service.saveUserInterests(saveUserInterestsRequestData).enqueue(InterestsSaveCallback(activity))
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

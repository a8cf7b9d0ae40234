/*
 * Enqueues an add-to-watch-history call for the playing item; WatchHistorySaveCallback is built
 * without any reference to the activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.WatchHistoryApi
import logging.ErrorLogger
import app.model.AddWatchHistoryRequestData

inline fun watchHistoryCoroutine2(inputActivity: AudioPlayerActivity, playingItemId: String, inputService: WatchHistoryApi) {
    try {
        val requestData = AddWatchHistoryRequestData(inputActivity.loggedInUserEmail, playingItemId, "2")
        // Logs the full request, including the user's email, before the call is made.
        Log.i("RESPONSE:::", requestData.toString())
        val call2 = inputService.addToWatchHistory(requestData)
        call2.enqueue(WatchHistorySaveCallback())
    } catch (e: Exception) {
        // Handle error
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

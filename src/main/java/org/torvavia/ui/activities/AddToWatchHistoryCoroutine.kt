package org.torvavia.ui.activities

import android.util.Log
import api.WatchHistoryApi
import app.model.AddWatchHistoryRequestData
import util.ErrorLogger

/**
 * Only builds and queues the request. The outcome goes to WatchHistorySaveCallback, so the caller
 * gets nothing back and cannot tell if it worked.
 */
internal suspend fun addToWatchHistoryCoroutine_2(
    activity: VideoPlayerActivity,
    contentID: String,
    contentType: String,
    service: WatchHistoryApi
) {
    try {
        val requestData = AddWatchHistoryRequestData(
            userID = activity.loggedInUserEmail,
            contentID = contentID,
            contentType = contentType
        )

        Log.i("RESPONSE:::", requestData.toString())

        val call = service.addToWatchHistory(requestData)
        call.enqueue(WatchHistorySaveCallback())
    } catch (exception: Exception) {
        ErrorLogger.logException(exception, "Coroutine Error: ")
    }
}

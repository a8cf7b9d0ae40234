package org.torvavia.ui.activities

import api.CatchupApi
import util.ErrorLogger

/**
 * Coroutine to fetch catch-up videos.
 */
internal suspend fun fetchCatchupVideosCoroutine(service: CatchupApi, activity: CatchupActivity) {
    // The videos reach the activity only through CatchupVideosCallback. This function returns
    // before they arrive.
    try {
        // Create the call, and queue it
        val call = service.getAllCatchupVideos()
        call.enqueue(CatchupVideosCallback(activity))
    } catch (exception: Exception) {
        ErrorLogger.logException(exception, "Coroutine Error: ")
    }
}

/*
 * Queues a watched-solutions request on the given service, and WatchHistoryCallback handles the
 * reply on WatchHistoryActivity.
 */
package org.torvavia.ui.activities

import api.WatchedSolutionsService
import app.model.WatchedSolutionsRequestData
import util.ErrorLogger

suspend fun watchHistoryCoroutine(service: WatchedSolutionsService, watchedSolutionsRequestData: WatchedSolutionsRequestData, activity: WatchHistoryActivity){
    try {
        service.getWatchedSolutions(
            watchedSolutionsRequestData
        ).enqueue(WatchHistoryCallback(activity))
    } catch (e: Exception) {
        // Only exceptions thrown while queueing arrive here, and they are passed to ErrorLogger.
        ErrorLogger.log(e, "Coroutine Error: ")
    }
}

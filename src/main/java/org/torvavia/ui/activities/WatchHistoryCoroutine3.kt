/*
 * Fetches the logged-in user's watch history by email and queues the call for
 * WatchHistoryCallback2.
 */
package org.torvavia.ui.activities

import api.WatchHistoryService
import util.ErrorLogger

class WatchHistoryCoroutine3(private val service: WatchHistoryService, private val activity: WatchHistoryActivity) {

    fun run() {
        try {
            // A null email throws here and falls into the catch, so the request is never made and
            // the error is only logged.
            val email = activity.loggedInUserEmail!!
            val call = service.getWatchHistory(email)
            call.enqueue(WatchHistoryCallback2(activity))
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

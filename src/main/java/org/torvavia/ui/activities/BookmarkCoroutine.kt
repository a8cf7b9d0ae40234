/*
 * Enqueues a bookmark insert for the activity's series; ProductWatchListCallback receives the
 * result.
 */
package org.torvavia.ui.activities

import api.BookmarkInsertService
import logging.ErrorLogger
import app.model.WatchListRequestData

inline fun bookmarkCoroutine(inputActivity: ProductDetailsActivity, inputService: BookmarkInsertService) {
    try {
        // A null loggedInUserEmail throws at !!, which the catch logs; no call is then made.
        val requestData = WatchListRequestData(
            inputActivity.loggedInUserEmail!!,
            inputActivity.seriesId
        )
        val call2 = inputService.insertBookMark(requestData)
        call2.enqueue(ProductWatchListCallback(inputActivity))
    } catch (e: Exception) {
        // Handle error
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

/*
 * Sends a request to remove the activity's current series from the user's bookmarks and queues it,
 * with ProductDetailsCallback as the receiver.
 */
package org.torvavia.ui.activities

import api.BookmarkDeleteApi
import app.model.WatchListRequestData
import util.ErrorLogger

suspend fun deleteBookmarkCoroutine(
    activity: ProductDetailsActivity,
    service: BookmarkDeleteApi
) {
    try {
        // A null email fails the !! and is only logged.
        val watchListRequestData = WatchListRequestData(
            UserId = activity.loggedInUserEmail!!,
            SeriesId = activity.seriesId
        )
        val call = service.deleteBookMark(watchListRequestData)
        call.enqueue(ProductDetailsCallback(activity))

    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

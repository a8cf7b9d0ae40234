/*
 * Removes a series from the signed-in user's watchlist and also passes the series id on to the
 * callback.
 */
package org.torvavia.ui.activities

import api.BookmarkDeleteApi
import app.model.WatchListRequestData
import util.ErrorLogger

fun watchlistDeleteCoroutine(
        activity: WatchlistActivity,
        seriesId: String,
        service: BookmarkDeleteApi
) {
        try {
                // A null email makes !! throw, and the catch only logs it, so no request is sent.
                val requestData = WatchListRequestData(
                        activity.loggedInUserEmail!!,
                        seriesId
                )

                service.deleteBookMark(requestData)
                        .enqueue(WatchlistSeriesCallback(activity, seriesId))
        } catch (e: Exception) {
                ErrorLogger.log(e, "Coroutine Error: ")
        }
}

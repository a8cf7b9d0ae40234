package org.torvavia.ui.activities

import android.util.Log
import api.BookmarksApi

/**
 * Requests the user's watch-listed series. WatchlistUpdateCallback shows them; isDelete only
 * decides whether it confirms a removal with a toast. Only errors creating the call are logged.
 */
fun loadBookmarksCoroutine(
        service: BookmarksApi,
        activity: WatchlistActivity,
        isDelete: Boolean
) {
        try {
                service.getBookMarks(activity.loggedInUserEmail)
                        .enqueue(WatchlistUpdateCallback(activity, isDelete))
        } catch (e: Exception) {
                Log.i("Coroutine Error: ", e.message.toString())
        }
}

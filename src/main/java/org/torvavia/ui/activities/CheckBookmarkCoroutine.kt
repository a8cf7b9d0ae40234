/*
 * Sends a bookmark check for the activity's logged-in email and series id, with
 * ProductDetailsCallback2 receiving the response.
 */
package org.torvavia.ui.activities

import api.BookmarkCheckService
import app.model.WatchListRequestData
import utils.logError

class CheckBookmarkCoroutine(private val activity: ProductDetailsActivity, private val service: BookmarkCheckService) {
    fun run() {
        try {
            // A null email throws here and is only logged, so nothing is sent.
            val email = activity.loggedInUserEmail!!
            val seriesId = activity.seriesId
            val request = WatchListRequestData(email, seriesId)
            service.checkBookMark(request).enqueue(ProductDetailsCallback2(activity))
        } catch (e: Exception) {
            logError(e, "Coroutine Error: ")
        }
    }
}

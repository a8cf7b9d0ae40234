/*
 * Forwards a series to WatchlistActivity.confirmRemoveWatchlist, which handles the removal.
 */
package org.torvavia.ui.activities

import app.model.Series

class WatchlistRemoveHandler(private val activity: WatchlistActivity) : (Series) -> Unit {
    override fun invoke(it: Series) {

        activity.confirmRemoveWatchlist(it)

    }
}

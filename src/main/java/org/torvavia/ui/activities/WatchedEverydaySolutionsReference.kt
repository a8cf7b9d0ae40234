/*
 * Function object that forwards each watch-history list it receives to the activity's
 * getWatchedEverydaySolutions.
 */
package org.torvavia.ui.activities

import app.model.WatchHistoryData

class WatchedEverydaySolutionsReference(private val receiver: WatchHistoryActivity) : (ArrayList<WatchHistoryData>) -> Unit {
    override fun invoke(p1: ArrayList<WatchHistoryData>) {
        receiver.getWatchedEverydaySolutions(p1)
    }
}

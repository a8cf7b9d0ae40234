/*
 * Function object that forwards each watch-history list it receives to the activity's
 * getWatchedPCDL4KidsVideos.
 */
package org.torvavia.ui.activities

import app.model.WatchHistoryData

class WatchedPcdl4KidsVideosReference(private val receiver: WatchHistoryActivity) : (ArrayList<WatchHistoryData>) -> Unit {
    override fun invoke(p1: ArrayList<WatchHistoryData>) {
        receiver.getWatchedPCDL4KidsVideos(p1)
    }
}

/*
 * Adapts WatchHistoryActivity to a (HomePageProduct, String) -> Unit function and passes both
 * arguments to its checkPIPBeforePlayerActivity.
 */
package org.torvavia.ui.activities

import app.model.HomePageProduct

class CheckPipBeforePlayerFunction(
    private val activity: WatchHistoryActivity
) : (HomePageProduct, String) -> Unit {
    override fun invoke(albumData: HomePageProduct, productId: String) {
        activity.checkPIPBeforePlayerActivity(albumData, productId)
    }
}

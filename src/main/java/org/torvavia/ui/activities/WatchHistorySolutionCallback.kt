/*
 * Adapts a Solution into a call to WatchHistoryActivity.solutionsCheckPIPBeforePlayerActivity,
 * usable as a plain function value.
 */
package org.torvavia.ui.activities

import app.model.Solution

class WatchHistorySolutionCallback(private val activity: WatchHistoryActivity) : (Solution) -> Unit {
    override fun invoke(result: Solution) {
        activity.solutionsCheckPIPBeforePlayerActivity(result)
    }
}

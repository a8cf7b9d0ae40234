/*
 * Wraps CatchupActivity.checkPIPBeforePlayerActivity as a function value taking one
 * WordFestCatchUpVideo.
 */
package org.torvavia.ui.activities

import app.model.WordFestCatchUpVideo

class CatchupActivityPipCheckLambda(private val activity: CatchupActivity) : (WordFestCatchUpVideo) -> Unit {
    override fun invoke(it: WordFestCatchUpVideo) {
        activity.checkPIPBeforePlayerActivity(it)
    }
}

/*
 * Wraps CatchupActivity.checkPIPBeforePlayerActivityPCDLSpecials as a two-argument function value,
 * passing the video data and the Int through unchanged.
 */
package org.torvavia.ui.activities

import app.model.WordAtWorkResponseVideoData

class CatchupPipSpecialsFunctionRef(private val activity: CatchupActivity) :
    (WordAtWorkResponseVideoData, Int) -> Unit {
    override fun invoke(p0: WordAtWorkResponseVideoData, i: Int) {
        activity.checkPIPBeforePlayerActivityPCDLSpecials(p0, i)
    }
}

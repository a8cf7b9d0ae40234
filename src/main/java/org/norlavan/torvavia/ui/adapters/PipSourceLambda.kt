/*
 * Adapts CatchupAdapter's checkPIPBeforePlayerActivity callback into a standalone
 * (WordFestCatchUpVideo) -> Unit function object.
 */
package org.norlavan.torvavia.ui.adapters

import app.model.WordFestCatchUpVideo

class PipSourceLambda(private val adapter : CatchupAdapter): (WordFestCatchUpVideo) -> Unit {
    override fun invoke(p1: WordFestCatchUpVideo){
        adapter.checkPIPBeforePlayerActivity.invoke(p1)
    }
}

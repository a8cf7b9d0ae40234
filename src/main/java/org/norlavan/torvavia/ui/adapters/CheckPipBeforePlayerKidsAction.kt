/*
 * Adapts HomePlaylistAdapter's checkPIPBeforePlayerActivity4Kids into a function value that
 * forwards each kids home page video it receives.
 */
package org.norlavan.torvavia.ui.adapters

import app.model.PCDL4KidsHomePageVideo as KidsHomePageVideo

class CheckPipBeforePlayerKidsAction(val adapter: HomePlaylistAdapter) :(KidsHomePageVideo)->Unit {
    override fun invoke(it: KidsHomePageVideo) {
        adapter.checkPIPBeforePlayerActivity4Kids(it)
    }
}

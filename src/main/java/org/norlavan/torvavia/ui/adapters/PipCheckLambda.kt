/*
 * Adapts HomePlaylistAdapter2's checkPIPBeforePlayerActivity4Kids callback into a standalone
 * (PCDL4KidsHomePageVideo) -> Unit function object.
 */
package org.norlavan.torvavia.ui.adapters

import app.model.PCDL4KidsHomePageVideo

class PipCheckLambda(private val adapter : HomePlaylistAdapter2): (PCDL4KidsHomePageVideo) -> Unit {
    override fun invoke(p1: PCDL4KidsHomePageVideo){

        adapter.checkPIPBeforePlayerActivity4Kids.invoke(p1)
    }
}

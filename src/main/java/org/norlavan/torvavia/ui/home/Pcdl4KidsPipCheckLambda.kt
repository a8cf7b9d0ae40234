/*
 * Wraps HomeFragment's pcdl4KidsCheckPIPBeforePlayerActivity as a function value, forwarding each
 * video it receives.
 */
package org.norlavan.torvavia.ui.home

import app.model.PCDL4KidsHomePageVideo

class Pcdl4KidsPipCheckLambda(
    private val homeFragment: HomeFragment
): (PCDL4KidsHomePageVideo) -> Unit {
    override fun invoke(p1: PCDL4KidsHomePageVideo) {
        homeFragment.pcdl4KidsCheckPIPBeforePlayerActivity(p1)
    }
}

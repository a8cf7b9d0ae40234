/*
 * Wraps HomeFragment's checkPIPBeforePlayerActivity as a function value that takes a product and
 * string.
 */
package org.norlavan.torvavia.ui.home

import app.model.HomePageProduct

class HomePipCheckReference(
    private val receiver: HomeFragment
): (HomePageProduct, String) -> Unit {
    override fun invoke(p1: HomePageProduct, p2: String) {
        receiver.checkPIPBeforePlayerActivity(p1,p2)
    }
}

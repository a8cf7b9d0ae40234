/*
 * Adapts ProductionParentAdapter's checkPIPBeforePlayerActivity into a function value that
 * forwards each kids channel video it receives.
 */
package org.norlavan.torvavia.ui.adapters

import app.model.PCDL4KidsChannelVideo as KidsChannelVideo

class CheckPipBeforePlayerAction(val adapter: ProductionParentAdapter) :(KidsChannelVideo)->Unit {
    override fun invoke(it: KidsChannelVideo) {
        adapter.checkPIPBeforePlayerActivity(it)
    }
}

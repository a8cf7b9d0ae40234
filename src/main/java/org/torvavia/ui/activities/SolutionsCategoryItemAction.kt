/*
 * A function object, usable as a (Solution) -> Unit, that passes each Solution to
 * activity.checkPIPBeforePlayerActivity.
 */
package org.torvavia.ui.activities

import app.model.Solution

class SolutionsCategoryItemAction(private val activity: SolutionsCategoryActivity) : (Solution) -> Unit {
    override fun invoke(it: Solution) {
        activity.checkPIPBeforePlayerActivity(it)
    }
}

/*
 * A function object that passes each PCDLSearchResult it receives to
 * activity.checkPIPBeforePlayerActivity.
 */
package org.torvavia.ui.activities

import app.model.PCDLSearchResult

class PcdlSearchResultItemAction(private val activity: PCDLSearchResultsActivity) : (PCDLSearchResult) -> Unit {
    override fun invoke(it: PCDLSearchResult) {
        activity.checkPIPBeforePlayerActivity(it)
    }
}

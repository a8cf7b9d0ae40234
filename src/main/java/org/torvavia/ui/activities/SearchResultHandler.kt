package org.torvavia.ui.activities

import app.model.SearchTerm

/**
 * Works as a (SearchTerm) -> Unit lambda, so it can be passed where a search listener is expected.
 */
class SearchResultHandler(private val activity: EverydaySolutionsActivity): Function1<SearchTerm, Unit> {
    /**
     * Looks up the search term in all solutions.
     */
    override fun invoke(it: SearchTerm) {
        activity.findSearchTermInAllSolutions(it)
    }
}

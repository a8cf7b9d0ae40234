/*
 * Submits the prepared search request and lets PcdlSearchResultsCallback deliver the results to
 * the activity. A synchronous exception is only logged, so no callback arrives.
 */
package org.torvavia.ui.activities

import api.SearchApi
import app.model.PCDLSearchRequestData
import utils.logError

class PcdlSearchCoroutine(
    private val service: SearchApi,
    private val pcdlSearchRequestData: PCDLSearchRequestData,
    private val activity: PCDLSearchResultsActivity) {
    fun run() {
        try {
            service.retrieveSearchResults(pcdlSearchRequestData).enqueue(PcdlSearchResultsCallback(activity))
        } catch (e: Exception) {
            logError(e, "Coroutine Error: ")
        }
    }
}

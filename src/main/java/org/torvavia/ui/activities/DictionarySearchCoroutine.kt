/*
 * Queues a dictionary term search through the given DictionaryApi and returns at once.
 * DictionarySearchCallback handles the reply and receives the activity.
 */
package org.torvavia.ui.activities

import api.DictionaryApi
import app.model.PCDLDictionarySearchRequest as PcdlDictionarySearchRequestData
import app.model.DictionarySearchResponse as PcdlDictionarySearchResponseData
import retrofit2.Call

suspend fun dictionarySearchCoroutine(service: DictionaryApi, pcdlDictionarySearchRequest: PcdlDictionarySearchRequestData, activity: BaseActivity) {

    try {
        val call: Call<PcdlDictionarySearchResponseData> = service.getAllDictionaryTerms(pcdlDictionarySearchRequest)
        call.enqueue(DictionarySearchCallback(activity))
    } catch (e: Exception) {
    }
}

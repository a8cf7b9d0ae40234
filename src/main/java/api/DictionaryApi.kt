/*
 * Fetches dictionary terms by posting a PCDLDictionarySearchRequest as the JSON body and returns a
 * Call of DictionarySearchResponse.
 */
package api

import app.model.DictionarySearchResponse
import app.model.PCDLDictionarySearchRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DictionaryApi {
    @POST("DictionaryApi/getAllDictionaryTerms")
    fun getAllDictionaryTerms(@Body pcdlDictionarySearchRequest: PCDLDictionarySearchRequest): Call<DictionarySearchResponse>
}

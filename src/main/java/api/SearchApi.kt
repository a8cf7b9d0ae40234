/*
 * Fetches search results by posting PCDLSearchRequestData and returns a Call of
 * PcdlSearchResponseData.
 */
package api

import app.model.PCDLSearchRequestData
import app.model.PcdlSearchResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SearchApi {
    @POST("SearchApi/retrieveSearchResults")
    fun retrieveSearchResults(@Body pcdlSearchRequestData: PCDLSearchRequestData): Call<PcdlSearchResponseData>
}

/*
 * Fetches a series' details by posting a SeriesRequest and returns a Call of SeriesResponseData.
 */
package api

import app.model.SeriesRequest
import app.model.SeriesResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface SeriesDetailsService {
    @POST("SeriesDetailsService/getSeriesDetails")
    fun getSeriesDetails(@Body seriesRequest: SeriesRequest): Call<SeriesResponseData>
}

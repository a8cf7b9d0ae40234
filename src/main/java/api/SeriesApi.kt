/*
 * Fetches all series with a parameterless GET, wrapped in a Call.
 */
package api

import app.model.AllSeriesResponseData
import retrofit2.Call
import retrofit2.http.GET

interface SeriesApi {
    @GET("SeriesApi/getAllSeries")
    fun getAllSeries(): Call<AllSeriesResponseData>
}

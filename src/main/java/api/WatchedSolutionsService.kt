/*
 * Retrofit endpoint that posts a watched-solutions query and returns a Call whose body is parsed
 * as watch history data.
 */
package api

import app.model.WatchHistoryResponseData
import app.model.WatchedSolutionsRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface WatchedSolutionsService {
    @POST("WatchedSolutionsService/getWatchedSolutions")
    fun getWatchedSolutions(@Body watchedSolutionsRequestData: WatchedSolutionsRequestData): Call<WatchHistoryResponseData>
}

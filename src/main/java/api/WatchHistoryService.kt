/*
 * Suspend GET of a user's watch history by email; wrapping it in Response keeps the status and
 * error body instead of throwing.
 */
package api

import app.model.WatchHistoryFullData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WatchHistoryService {
    @GET("WatchHistoryService/getWatchHistory")
    suspend fun getWatchHistory(@Query("email") email: String): Response<WatchHistoryFullData>
}

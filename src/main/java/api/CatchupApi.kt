/*
 * Fetches catch-up videos by GET, either by suspending on one path or as a Call on another.
 */
package api

import app.model.WordFestResponse
import retrofit2.Call
import retrofit2.http.GET

interface CatchupApi {
    @GET("CatchupApi/getCatchupVideos")
    suspend fun getCatchupVideos(): WordFestResponse

    @GET("CatchupApi/getAllCatchupVideos")
    fun getAllCatchupVideos(): Call<WordFestResponse>
}

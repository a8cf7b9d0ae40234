/*
 * Fetches subtitles in two ways: getSubtitles posts a request body and returns a Call, while
 * getVideoSubtitles suspends on a GET that sends the video URL as a percent-encoded query
 * parameter and throws on a non-2xx status.
 */
package api

import app.model.VideoSubtitlesData
import app.model.VideoSubtitlesRequestData
import app.model.VideoSubtitlesResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SubtitlesApi {
    @POST("SubtitlesApi/getSubtitles")
    fun getSubtitles(@Body videoSubtitlesRequestData: VideoSubtitlesRequestData): Call<VideoSubtitlesResponseData>

    @GET("SubtitlesApi/getVideoSubtitles")
    suspend fun getVideoSubtitles(@Query("videoUrl") videoUrl: String): List<VideoSubtitlesData>
}

/*
 * Posts one MediaPlaybackRequestData to two paths: getMediaPlaybackInfo returns a Call of
 * MediaPlaybackResponseData, while getMediaPlaybackDetails suspends, yields
 * MediaPlaybackDetailsResponseData and throws on a non-2xx status.
 */
package api

import app.model.MediaPlaybackDetailsResponseData
import app.model.MediaPlaybackRequestData
import app.model.MediaPlaybackResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface MediaPlaybackApi {
    @POST("MediaPlaybackApi/getMediaPlaybackInfo")
    fun getMediaPlaybackInfo(@Body mediaPlaybackRequestData: MediaPlaybackRequestData): Call<MediaPlaybackResponseData>

    @POST("MediaPlaybackApi/getMediaPlaybackDetails")
    suspend fun getMediaPlaybackDetails(@Body mediaPlaybackRequestData: MediaPlaybackRequestData): MediaPlaybackDetailsResponseData
}

/*
 * Fetches campaign videos for a WordAtWorkRequestData through two paths: getCampaignVideos
 * suspends and throws on a non-2xx status, while getAllCampaignVideos returns a Call to run later.
 */
package api

import app.model.WordAtWorkRequestData
import app.model.WordAtWorkResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CampaignApi {
    @POST("CampaignApi/getCampaignVideos")
    suspend fun getCampaignVideos(@Body wordAtWorkRequestData: WordAtWorkRequestData): WordAtWorkResponseData

    @POST("CampaignApi/getAllCampaignVideos")
    fun getAllCampaignVideos(@Body wordAtWorkRequestData: WordAtWorkRequestData): Call<WordAtWorkResponseData>
}

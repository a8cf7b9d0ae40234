/*
 * Fetches zonal playlists for the home page by posting HomePageZonalRequestData and returns a Call
 * of HomePageResponseData.
 */
package api

import app.model.HomePageResponseData
import app.model.HomePageZonalRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeZonalPlaylistService {
    @POST("HomeZonalPlaylistService/getHomeZonalPlaylists")
    fun getHomeZonalPlaylists(@Body homePageZonalRequestData: HomePageZonalRequestData): Call<HomePageResponseData>
}

/*
 * Suspends on a GET and returns the parsed channel list, throwing on a non-2xx status.
 */
package api

import app.model.PCDL4KidsChannel
import retrofit2.http.GET

interface ProductionVideosApi {
    @GET("ProductionVideosApi/getPCDL4KidsProductionVideos")
    suspend fun getPCDL4KidsProductionVideos(): List<PCDL4KidsChannel>
}

/*
 * Fetches videos by id as a suspend POST; the Response return keeps a non-2xx reply from throwing
 * and leaves body() null.
 */
package api

import app.model.PCDL4KidsChannelVideo
import app.model.PCDL4KidsVideosRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface PCDL4KidsService {
    @POST("PCDL4KidsService/getVideosByIds")
    suspend fun getVideosByIds(@Body pcdl4KidsVideosRequest: PCDL4KidsVideosRequest): Response<ArrayList<PCDL4KidsChannelVideo>>
}

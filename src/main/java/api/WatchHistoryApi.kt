/*
 * Two Retrofit overloads post to the same watch-history path; the first returns a Call and sends
 * an object body.
 */
package api

import app.model.AddWatchHistoryRequestData
import app.model.AddWatchHistoryResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WatchHistoryApi {
    @POST("WatchHistoryApi/addToWatchHistory")
    fun addToWatchHistory(@Body addWatchHistoryRequestData: AddWatchHistoryRequestData): Call<AddWatchHistoryResponse>

    /**
     * This is the form-encoded suspend variant: the three values go as separate fields, and a
     * non-2xx reply throws rather than being returned.
     */
    @FormUrlEncoded @POST("WatchHistoryApi/addToWatchHistory")
    suspend fun addToWatchHistory(@Field("username") username: String, @Field("contentID") contentID: String, @Field("contentType") contentType: String): AddWatchHistoryResponse
}

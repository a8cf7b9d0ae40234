/*
 * Retrofit endpoint whose suspend call returns today's videos as a parsed body.
 */
package api

import app.model.WordFestResponse
import retrofit2.http.GET

interface TodayVideosApi {
    @GET("TodayVideosApi/getTodayVideos")
    suspend fun getTodayVideos(): WordFestResponse
}

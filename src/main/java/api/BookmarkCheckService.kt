/*
 * Checks a bookmark by posting WatchListRequestData; the reply type is Any, so callers must
 * inspect its shape themselves.
 */
package api

import app.model.WatchListRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BookmarkCheckService {
    @POST("BookmarkCheckService/checkBookMark")
    fun checkBookMark(@Body watchListRequestData: WatchListRequestData): Call<Any>
}

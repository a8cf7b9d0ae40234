/*
 * Deletes a bookmark by posting the same WatchListRequestData that the insert and check services
 * use.
 */
package api

import app.model.BookmarkResponseData
import app.model.WatchListRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BookmarkDeleteApi {
    @POST("BookmarkDeleteApi/deleteBookMark")
    fun deleteBookMark(@Body watchListRequestData: WatchListRequestData): Call<BookmarkResponseData>
}

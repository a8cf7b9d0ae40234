/*
 * Inserts a bookmark by posting WatchListRequestData and returns a Call of BookmarkResponseData,
 * as the delete endpoint does.
 */
package api

import app.model.BookmarkResponseData
import app.model.WatchListRequestData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BookmarkInsertService {
    @POST("BookmarkInsertService/insertBookMark")
    fun insertBookMark(@Body watchListRequestData: WatchListRequestData): Call<BookmarkResponseData>
}

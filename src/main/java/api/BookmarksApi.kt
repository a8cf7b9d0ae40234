/*
 * Lists the bookmarks of one email, which is sent as the email query parameter of a GET.
 */
package api

import app.model.BookmarksResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BookmarksApi {
    @GET("BookmarksApi/getBookMarks")
    fun getBookMarks(@Query("email") email: String): Call<BookmarksResponse>
}

/*
 * Fetches the albums of one category by GET, passing categoryId as a query parameter, such as
 * ?categoryId=12.
 */
package api

import app.model.CategoryAlbumResponseData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AlbumsInCategoryApi {
    @GET("AlbumsInCategoryApi/getAllAlbumsInCategory")
    fun getAllAlbumsInCategory(@Query("categoryId") categoryId: String): Call<CategoryAlbumResponseData>
}

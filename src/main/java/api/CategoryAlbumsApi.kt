/*
 * Fetches a category's albums for the home page, passing categoryId as a GET query parameter.
 */
package api

import app.model.HomePageCategoriesResponseData
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryAlbumsApi {
    @GET("CategoryAlbumsApi/getCategoryAlbums")
    fun getCategoryAlbums(@Query("categoryId") categoryId: String): Call<HomePageCategoriesResponseData>
}

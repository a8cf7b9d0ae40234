/*
 * Fetches every category with one parameterless GET, wrapped in a Call.
 */
package api

import app.model.CategoriesResponseData
import retrofit2.Call
import retrofit2.http.GET

interface CategoriesApi {
    @GET("CategoriesApi/getAllCategories")
    fun getAllCategories(): Call<CategoriesResponseData>
}

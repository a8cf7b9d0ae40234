/*
 * Fetches the promoted product with a parameterless GET that returns a Call.
 */
package api

import app.model.CheckFeaturedProductResponseData
import retrofit2.Call
import retrofit2.http.GET

interface PromotedProductService {
    @GET("PromotedProductService/getPromotedProduct")
    fun getPromotedProduct(): Call<CheckFeaturedProductResponseData>
}

/*
 * Buys an album by posting BuyProductRequestData; BuyAlbumExternalApi uses the same types under
 * another path.
 */
package api

import app.model.BuyProductRequestData
import app.model.BuyProductResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BuyAlbumApi {
    @POST("BuyAlbumApi/buyAlbum")
    fun buyAlbum(@Body buyProductRequestData: BuyProductRequestData): Call<BuyProductResponseData>
}

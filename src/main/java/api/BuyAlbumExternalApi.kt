/*
 * Posts the same purchase request as BuyAlbumApi, but to BuyAlbumExternalApi/buyAlbum, and returns
 * an unsent Call.
 */
package api

import app.model.BuyProductRequestData
import app.model.BuyProductResponseData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface BuyAlbumExternalApi {
    @POST("BuyAlbumExternalApi/buyAlbum")
    fun buyAlbum(@Body requestData: BuyProductRequestData): Call<BuyProductResponseData>
}

/*
 * Builds an album purchase request from the activity's logged-in user and queues it. The response
 * is handled later by BuyAlbumCallback, so this returns before any result arrives.
 */
package org.torvavia.ui.activities

import api.BuyAlbumApi
import app.model.BuyProductRequestData
import app.model.BuyProductResponseData
import retrofit2.Call
import util.ErrorLogger

suspend fun buyAlbumCoroutine(
    activity: PayWithEspeesActivity,
    albumID: String,
    albumPrice: Float,
    service: BuyAlbumApi
) {
    try {
        // A null email or token throws at the !! here; the catch logs it, and no request is sent.
        val buyProductRequestData = BuyProductRequestData(
            email = activity.loggedInUserEmail!!,
            token = activity.loggedInUserToken!!,
            albumID = albumID,
            ProductPrice = albumPrice,
            api_key = "YOUR_BUY_ALBUM_API_KEY"
        )
        val call: Call<BuyProductResponseData> = service.buyAlbum(buyProductRequestData)
        call.enqueue(BuyAlbumCallback(activity, albumID, albumPrice))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

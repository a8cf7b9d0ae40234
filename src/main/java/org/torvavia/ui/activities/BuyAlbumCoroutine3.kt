/*
 * Builds a purchase request for one album from the activity's logged-in credentials, the album id
 * and the price, then enqueues it with ProductPurchaseCallback, which gets the same activity, id
 * and price.
 */
package org.torvavia.ui.activities

import api.BuyAlbumApi
import app.model.BuyProductRequestData
import util.ErrorLogger

class BuyAlbumCoroutine3(
    private val activity: ProductDetailsActivity,
    private val albumId: String,
    private val albumPrice: Float,
    private val service: BuyAlbumApi
) {
    suspend operator fun invoke() {
        try {
            // The !! on email and token throws when either is null, and the catch below only logs
            // it, so no request is sent.
            val buyProductRequestData = BuyProductRequestData(
                activity.loggedInUserEmail!!,
                activity.loggedInUserToken!!,
                albumId,
                albumPrice,
                "YOUR_API_KEY"
            )
            val call = service.buyAlbum(buyProductRequestData)
            call.enqueue(ProductPurchaseCallback(activity, albumId, albumPrice))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

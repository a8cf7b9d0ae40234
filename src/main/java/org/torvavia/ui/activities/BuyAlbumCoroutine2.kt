/*
 * Queues an album purchase request built from the logged-in email and token, album ID and price;
 * ProductDetailsPurchaseCallback gets the outcome.
 */
package org.torvavia.ui.activities

import api.BuyAlbumExternalApi
import app.model.BuyProductRequestData
import util.ErrorLogger

internal suspend fun buyAlbumCoroutine_2(
    activity: ProductDetailsActivity,
    albumID: String,
    albumPrice: Float,
    service: BuyAlbumExternalApi
) {
    try {
        // A null email or token throws at the !! here, which the catch below only logs.
        val requestData = BuyProductRequestData(
            email = activity.loggedInUserEmail!!,
            token = activity.loggedInUserToken!!,
            albumID = albumID,
            ProductPrice = albumPrice,
            api_key = "<API_SECRET>"
        )

        val call = service.buyAlbum(requestData = requestData)
        call.enqueue(ProductDetailsPurchaseCallback(activity))
    } catch (exception: Exception) {
        ErrorLogger.logException(exception, "Coroutine Error: ")
    }
}

/*
 * Requests the promoted product and hands the call to a FeaturedProductCallback bound to the given
 * activity, which receives the response.
 */
package org.torvavia.ui.activities

import api.PromotedProductService
import logging.ErrorLogger

internal fun PromotedProductCoroutine(
    promotedProductService: PromotedProductService,
    activity: BaseActivity
) {
    // The catch covers only exceptions thrown while creating or enqueueing the call, and logs them
    // through ErrorLogger.
    try {
        val promotedResponse =
            promotedProductService.getPromotedProduct()
        promotedResponse.enqueue(FeaturedProductCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

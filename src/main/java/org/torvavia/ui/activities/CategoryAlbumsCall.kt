/*
 * Queues a fetch of one category's albums and passes the reply to a CategoryVideosCallback bound
 * to the CategoryActivity.
 */
package org.torvavia.ui.activities

import api.CategoryAlbumsApi
import util.ErrorLogger

class CategoryAlbumsCall(
   private val service: CategoryAlbumsApi,
   private val categoryId: String,
   private val activity: CategoryActivity
) {
    suspend operator fun invoke() {
        try {

            service.getCategoryAlbums(
                  categoryId
            ).enqueue(
               CategoryVideosCallback(activity)
            )
        } catch (e: Exception) {
            // Errors are only logged, and the activity is not told about them.
            ErrorLogger.log(e, "Coroutine Error: ")
        }

    }
}

/*
 * Requests the albums in the category with the given id and passes the response to
 * CategoryCallback2 for the activity. An exception while starting the call is logged and
 * swallowed.
 */
package org.torvavia.ui.activities

import api.AlbumsInCategoryApi
import util.ErrorLogger

class LoadCategoryAlbumsCoroutine(
    private val service: AlbumsInCategoryApi,
    private val categoryId: String,
    private val activity: CategoryActivity
) {
    suspend operator fun invoke() {
        try{
            service
                .getAllAlbumsInCategory(categoryId)
                .enqueue(CategoryCallback2(activity))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

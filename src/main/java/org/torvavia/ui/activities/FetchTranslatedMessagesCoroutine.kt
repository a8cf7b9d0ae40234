/*
 * Queues a fetch of translated messages for one category, leaves the response to CategoryCallback,
 * and only logs exceptions raised while queueing.
 */
package org.torvavia.ui.activities

import api.TranslationService
import util.ErrorLogger

suspend fun fetchTranslatedMessagesCoroutine(
    service: TranslationService,
    categoryId: String,
    activity: CategoryActivity
) {
    try {
        val call = service.getTranslatedMessages(categoryId)
        call.enqueue(CategoryCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

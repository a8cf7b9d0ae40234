/*
 * Requests translations for docId and enqueues the call with a TranslationCallback bound to the
 * player activity.
 */
package org.torvavia.ui.activities

import api.TranslationsApi
import app.model.DocumentaryTranslationsRequestData

class FetchTranslationsCoroutine(
    private val docId: String,
    private val service: TranslationsApi,
    private val activity: VideoPlayerActivity) {
    fun run() {
        try {
            val request = DocumentaryTranslationsRequestData(docId)
            // If this throws, the exception is dropped without logging and TranslationCallback
            // never runs.
            service.getTranslations(request).enqueue(TranslationCallback(activity))
        } catch (e: Exception) {
            // Failures here are ignored
        }
    }
}

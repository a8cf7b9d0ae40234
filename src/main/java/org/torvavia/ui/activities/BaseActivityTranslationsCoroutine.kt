/*
 * Requests translations from the given service and queues the call, so TranslatedHeadersCallback
 * receives the result for the activity.
 */
package org.torvavia.ui.activities

import api.SectionHeadersApi

class BaseActivityTranslationsCoroutine(private val service: SectionHeadersApi, private val activity: BaseActivity) {

    fun run() {
        try {
            val call = service.getTranslations()
            call.enqueue(TranslatedHeadersCallback(activity))
        } catch (e: Exception) {
        }
    }
}

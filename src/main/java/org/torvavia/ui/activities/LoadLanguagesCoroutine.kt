/*
 * Loads the full language list and passes the response to LanguagesCallback. Exceptions thrown
 * while enqueueing are logged and otherwise ignored.
 */
package org.torvavia.ui.activities

import api.LanguagesApi
import utils.logError

class LoadLanguagesCoroutine(private val service: LanguagesApi, private val activity: LanguagesActivity) {
    fun run() {
        try {
            service.getAllLanguages().enqueue(LanguagesCallback(activity))
        } catch (e: Exception) {
            logError(e, "Coroutine Error: ")
        }
    }
}

/*
 * Enqueues the latest-version request with an AppUpdateCheckCallback built from the given context
 * and activity.
 */
package org.torvavia.ui.activities

import android.content.Context
import api.AppVersionApi
import logging.ErrorLogger

inline fun latestVersionCoroutine(service: AppVersionApi, inputActivity: BaseActivity, inputContext: Context){
    try {
        val call2 = service.getLatestVersion()
        call2.enqueue(AppUpdateCheckCallback(inputContext, inputActivity))
    } catch (e: Exception) {
        // Handle error
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

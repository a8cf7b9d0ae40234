/*
 * Calls decryptVideoForPlayback again for a download item, logging any Exception to ErrorLogger
 * instead of passing it to the caller.
 */
package org.norlavan.torvavia.ui.downloads

import app.model.DownloadItem

import logging.ErrorLogger

internal suspend fun DownloadsFragment.decryptVideoRetryCoroutine(downloadModel: DownloadItem) {
            try {
                decryptVideoForPlayback(downloadModel)
            } catch (e: Exception) {
                ErrorLogger.logError(e, "Coroutine Error: ")
            }
}

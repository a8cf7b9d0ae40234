/*
 * Runs decryptVideoForPlayback for one download item; any Exception is logged through ErrorLogger
 * and never rethrown.
 */
package org.norlavan.torvavia.ui.downloads

import app.model.DownloadItem

import logging.ErrorLogger

internal suspend fun DownloadsFragment.decryptVideoCoroutine(downloadModel: DownloadItem) {
        try {
            decryptVideoForPlayback(downloadModel)
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
}

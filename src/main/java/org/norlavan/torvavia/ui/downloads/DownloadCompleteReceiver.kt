/*
 * Handles a finished-download broadcast for the downloads screen. It marks the adapter row for the
 * intent's download id as Completed. Only when that call returns true does it look the download up
 * in the system DownloadManager for its local URI. A non-empty URI is stored on the adapter row
 * and then handed, with the adapter and id, to the dashboard activity's
 * jetPackEncryptDownloadedFile.
 */
package org.norlavan.torvavia.ui.downloads

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import org.torvavia.ui.activities.DashboardActivity

import logging.ErrorLogger

class DownloadCompleteReceiver(private val fragment: DownloadsFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The key matches DownloadManager.EXTRA_DOWNLOAD_ID; -1 is used when the extra is absent.
        val downloadId = intent.getLongExtra("extra_download_id", -1L)
        if (fragment.downloadAdapter.changeItemWithStatus(
                "Completed", downloadId)) {

            val query = DownloadManager.Query().setFilterById(downloadId)
            val cur = (fragment.activity as DashboardActivity).getSystemService(Context.DOWNLOAD_SERVICE)
            val downloadManager = cur as DownloadManager

            val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
            if (cursor != null && cursor.moveToFirst()) {
                try {
                    val downloadedPath = cursor.getString(cursor.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_LOCAL_URI))
                    if (!downloadedPath.isNullOrEmpty()) {
                        fragment.downloadAdapter.setChangeItemFilePath(downloadedPath, downloadId)
                        (fragment.activity as DashboardActivity).jetPackEncryptDownloadedFile(downloadedPath,
                            fragment.downloadAdapter, downloadId)
                    }
                } catch (e: Exception) {
                    try {
                        Log.i("On Complete", "Download Failed. Please try again later.")
                    } catch (e2: Exception) {
                        ErrorLogger.logError(e2, "On Complete")
                    }
                }

            }
            // Closed outside the try, so the cursor is released even when reading the column
            // threw.
            cursor?.close()

        }
    }

}

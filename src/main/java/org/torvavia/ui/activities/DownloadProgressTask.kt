/*
 * Polls DownloadManager on a background thread for one download's bytes, total size and status,
 * and mirrors each reading into a Realm-backed DownloadItem shown in the activity's list.
 * doInBackground takes the download id as its first execute argument, queries once per loop pass
 * and publishes three strings. onProgressUpdate runs on the main thread, writes those strings into
 * the item inside a Realm transaction and asks the adapter to redraw it. The loop stops when the
 * download row disappears or the status becomes successful or failed.
 */
package org.torvavia.ui.activities

import android.app.DownloadManager
import android.app.DownloadManager.Query
import android.os.AsyncTask
import androidx.appcompat.app.AppCompatActivity
import io.realm.Realm
import app.model.DownloadItem

class DownloadProgressTask(
    private val activity: DownloadManagerActivity,
    private var downloadModel: DownloadItem,
) : AsyncTask<Any?, Any?, Any?>() {


    override fun doInBackground(vararg params: Any?): Any? {
        // The id arrives as a string and is parsed with toLong on every pass; a non-numeric id
        // throws NumberFormatException out of doInBackground.
        val downloadId = params[0] as String?
        var downloading = true
        // With a null id nothing is queried and the task just returns null.
        if (downloadId != null) {
            val downloadManager =
                activity.getSystemService(AppCompatActivity.DOWNLOAD_SERVICE) as DownloadManager
            var progress: Long
            var downloaded: Long
            var downloadedMax: Long
            // Poll the download manager until the download reports success
            while (downloading) {
                val id: Long = downloadId.toLong()
                val q = Query()
                q.setFilterById(id)
                val cursor = downloadManager.query(q)
                try {
                // No row means the id is unknown or the download was removed, so the loop ends at
                // once; the finally block still closes the cursor.
                if (!cursor.moveToFirst()) break
                downloaded =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                downloadedMax =
                    cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                // STATUS_SUCCESSFUL or STATUS_FAILED ends the loop; that last pass still publishes
                // the final progress.
                val downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL || downloadStatus == DownloadManager.STATUS_FAILED) {
                    downloading = false
                }
                // Multiplying by 100L before dividing keeps whole percents: 5000 of 20000 bytes
                // gives 500000 / 20000 = 25.
                // A total of 0 (size not known yet) counts as 0 percent.
                progress = if (downloadedMax > 0) downloaded * 100L / downloadedMax else 0L
                val progressInPercentage = progress.toInt()
                // The activity reads the status from this same cursor, so this must run before the
                // finally block closes it.
                val status: String = activity.getStatusMessage(cursor)
                // The order is percent, bytes, status, and onProgressUpdate reads them back by
                // index 0, 1 and 2.
                publishProgress(
                    progressInPercentage.toString(),
                    downloaded.toString(),
                    status
                )
                } finally {
                    cursor.close()
                }
            }
        }
        return null
    }

    override fun onProgressUpdate(vararg values: Any?) {
        super.onProgressUpdate(*values)
        // Each value is cast to String, so a value of any other type throws ClassCastException
        // here.
        val values = Array(values.size) { values[it] as String }
        val realm: Realm = activity.realm
        // The activity closes its Realm in onDestroy; a task still polling then writes nothing.
        if (realm.isClosed) return
        realm.executeTransaction { it: Realm ->
            downloadModel.fileSize = if (values[1] != null)
                // The byte count is parsed back to Long and turned into display text by the
                // activity.
                activity.bytesIntoHumanReadable(values[1]!!.toLong()) else null
            downloadModel.progress = values[0]
            // A PAUSE or RESUME status set elsewhere is kept, so only the size and percent change
            // while it stands; any other status is overwritten by the polled text.
            if (!downloadModel.status.equals("PAUSE") && !downloadModel.status.equals(
                    "RESUME"
                )
            ) {
                downloadModel.status = values[2]
            }
            // The adapter finds the row to redraw by downloadId.
            activity.downloadAdapter.changeItem(
                downloadModel.downloadId
            )
        }
    }
}

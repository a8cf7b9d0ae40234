/*
 * Polls DownloadManager for one download and feeds each reading into a Realm DownloadItem and the
 * downloads list. doInBackground passes the download id to trackDownloadProgress, which queries
 * the row repeatedly and publishes four strings per pass. onProgressUpdate writes them into the
 * item inside a Realm transaction, then refreshes the adapter row on the main thread.
 */
package org.norlavan.torvavia.ui.downloads

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.util.Log

import io.realm.Realm

import app.model.DownloadItem

import org.torvavia.ui.activities.DashboardActivity
import org.norlavan.torvavia.utils.AsyncTaskBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadProgressTask(
    private val fragment: DownloadsFragment,
    private var activity: DashboardActivity?,
    var downloadModel: DownloadItem
) : AsyncTaskBase<String, String?, String>("MyCoroutineDownloadAsyncTask") {

    suspend fun trackDownloadProgress(param: String) {

        var downloading = true
        // The cast needs activity to be a non-null DashboardActivity when tracking starts.
        val manager = (activity as DashboardActivity).getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        var cursor: Cursor?

        while (downloading) {
            // Any failure in one pass is logged and the loop polls again. A successful or failed
            // status ends the loop.
            try {
                val query = DownloadManager.Query()
                query.setFilterById(param.toLong())
                cursor = manager.query(query)

                // a missing cursor is simply polled again without closing
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val bytes_downloaded =
                            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        val bytes_total =
                            cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        val downloadStatus = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                        // Only these terminal states stop polling, and the final reading is still
                        // published in this pass.
                        if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL || downloadStatus == DownloadManager.STATUS_FAILED) {
                            downloading = false
                        }

                        // calculate current progress percentage then send it
                        val progress = if (bytes_total > 0) (bytes_downloaded * 100L / bytes_total).toInt() else 0

                        // get new status message and then send progress
                        val statusMessage = fragment.getStatusMessage(cursor)

                        // The order is progress, bytes so far, total bytes, status, and
                        // onProgressUpdate reads indexes 0 to 3. Progress multiplies before
                        // dividing, so 512 of 2048 bytes gives 51200 / 2048 = 25, and a total of
                        // zero or less sends 0.
                        publishProgress(*arrayOf(
                            progress.toString(), bytes_downloaded.toString(),
                            bytes_total.toString(), statusMessage
                        ))
                    } else {
                        // An empty result means there is no row for this id, which stops polling.
                        downloading = false
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                Log.i("Download File", "Possible Cursor Error")
            }
        }
    }

    /**
     * Always returns null, after the polling loop has finished.
     */
    override suspend fun doInBackground(vararg param: String): String? {
        // param will be the download id of this download model
        param[0]?.let {
            trackDownloadProgress(it)
        }
        return null
    }

    override suspend fun onProgressUpdate(vararg values: String?) {

        super.onProgressUpdate(*values)

        val realm = Realm.getDefaultInstance()
        try {
            // fileSize becomes two readable sizes joined by " / ", for example
            // bytesIntoHumanReadable(512) / bytesIntoHumanReadable(2048); a null value shows as
            // the text null.
            realm.executeTransaction { t ->
                downloadModel.fileSize =
                    "${values[1]?.let { fragment.bytesIntoHumanReadable(it.toLong()) }} / ${
                        values[2]?.let {
                            fragment.bytesIntoHumanReadable(it.toLong())
                        }
                    }"
                downloadModel.progress = values[0]
                // A PAUSE or RESUME status is kept, so polled status messages never overwrite it.
                if (!(downloadModel.status.equals("PAUSE")) &&
                    !(downloadModel.status.equals(
                        "RESUME"
                    ))
                ) {
                    downloadModel.status = values[3]
                }
            }
            // Closed before switching to Main, so the thread-confined Realm instance is not used
            // on another thread.
            realm.close()

            // Notify Adapter that progress updates
            withContext(Dispatchers.Main) {
                // The adapter row is found by downloadModel.downloadId and updated on the main
                // thread.
                fragment.changeItemCoroutine(this@DownloadProgressTask)
            }

        } catch (e: Exception) {
            Log.i("onProgressUpdate", "Failed")
        }
    }


}

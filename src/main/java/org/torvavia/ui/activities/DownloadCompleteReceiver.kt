/*
 * Reacts to a finished-download broadcast by marking the matching adapter item "Completed", then
 * looking the download up by id and storing its local URI on that item.
 */
package org.torvavia.ui.activities

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor

class DownloadCompleteReceiver(private val activity: DownloadManagerActivity) :
    BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without the id extra yields -1, which is passed to the adapter as is.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val downloadedFile = activity.downloadAdapter.changeItemWithStatus("Completed", id)
        // When changeItemWithStatus returns false, no lookup is made.
        if (!downloadedFile) return
        val query: DownloadManager.Query = DownloadManager.Query().setFilterById(id)
        val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val cursor: Cursor = downloadManager.query(DownloadManager.Query().setFilterById(id))
        val path = cursor.use {
            // An empty cursor returns from onReceive with no path set; use closes the cursor on
            // both paths.
            if (!it.moveToFirst()) return
            it.getString(it.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI))
        }
        activity.downloadAdapter.setChangeItemFilePath(path, id)

    }
}

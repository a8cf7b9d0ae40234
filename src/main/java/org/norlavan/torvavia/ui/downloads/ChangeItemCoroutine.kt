/*
 * Refreshes the adapter row matching a progress task's download id.
 */
package org.norlavan.torvavia.ui.downloads

internal suspend fun DownloadsFragment.changeItemCoroutine(task: DownloadProgressTask) {
    downloadAdapter.changeItem(task.downloadModel.downloadId)
}

package org.norlavan.torvavia.ui.downloads

import app.model.DownloadItem

/**
 * Returns onDeleteItem as a (DownloadItem) -> Unit callback for passing elsewhere.
 */
internal fun DownloadsFragment.onDeleteItemFunction():  (DownloadItem) -> Unit {
    return fun(download: DownloadItem) {
        onDeleteItem(download)
    }
}

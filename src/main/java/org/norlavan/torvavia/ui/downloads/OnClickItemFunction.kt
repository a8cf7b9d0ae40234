package org.norlavan.torvavia.ui.downloads

import app.model.DownloadItem

/**
 * Returns onClickItem as a (DownloadItem) -> Unit callback for passing elsewhere.
 */
internal fun DownloadsFragment.onClickItemFunction():  (DownloadItem) -> Unit {
    return fun(download: DownloadItem) {
        onClickItem(download)
    }
}

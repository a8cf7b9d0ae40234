package org.torvavia.ui.activities

import app.model.DownloadItem

/**
 * Can be passed wherever a (DownloadItem) -> Unit is expected; forwards each item to
 * onDeleteItem.
 */
class DownloadDeleteItemReference(private val receiver: DownloadManagerActivity): (DownloadItem) -> Unit{
    override fun invoke(p1: DownloadItem) {
         receiver.onDeleteItem(p1)
    }
}

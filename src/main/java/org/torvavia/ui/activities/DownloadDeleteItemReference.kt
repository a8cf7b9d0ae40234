package org.torvavia.ui.activities

import models.DownloadModel

/**
 * Can be passed wherever a (DownloadModel) -> Unit is expected; forwards each item to
 * onDeleteItem.
 */
class DownloadDeleteItemReference(private val receiver: DownloadManagerActivity): (item: DownloadModel) -> Unit{
    override fun invoke(p1: DownloadModel) {
         receiver.onDeleteItem(p1)
    }
}

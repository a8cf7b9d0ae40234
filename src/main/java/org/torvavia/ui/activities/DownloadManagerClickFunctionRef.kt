/*
 * Gives a (DownloadItem) -> Unit value bound to one DownloadManagerActivity, for code that expects
 * a plain function.
 */
package org.torvavia.ui.activities

import app.model.DownloadItem

/**
 * Forwards item clicks to [DownloadManagerActivity.onClickItem].
 */
class DownloadManagerClickFunctionRef(private val activity: DownloadManagerActivity) : (DownloadItem) -> Unit {
    override fun invoke(p0: DownloadItem) {
        activity.onClickItem(p0)
    }
}

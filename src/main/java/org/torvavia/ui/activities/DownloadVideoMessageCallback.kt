/*
 * Wraps a ProductDetailsActivity as a function, forwarding each MessageData unchanged to its
 * downloadVideoMessage.
 */
package org.torvavia.ui.activities

import app.model.MessageData

internal class DownloadVideoMessageCallback internal constructor(private val activity: ProductDetailsActivity) :
    (MessageData) -> Unit {

    override fun invoke(result: MessageData) {
        activity.downloadVideoMessage(result)
    }

}

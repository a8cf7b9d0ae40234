/*
 * Function object that forwards a MessageData to the owner adapter's downloadAudioMessage
 * callback.
 */
package org.norlavan.torvavia.ui.adapters

import app.model.MessageData

class DownloadAudioAction(
    private val owner: ExpandableParentAdapter
) : (MessageData) -> Unit {
    override fun invoke(item: MessageData) = owner.downloadAudioMessage.invoke(item)
}

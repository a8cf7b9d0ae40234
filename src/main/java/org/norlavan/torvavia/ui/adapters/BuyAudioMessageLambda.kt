/*
 * Adapts ExpandableParentAdapter's buyAudioMessage callback into a standalone (MessageData) ->
 * Unit function object.
 */
package org.norlavan.torvavia.ui.adapters

import app.model.MessageData

class BuyAudioMessageLambda(private val adapter: ExpandableParentAdapter) : (MessageData) -> Unit {
    override fun invoke(p1: MessageData) {
        adapter.buyAudioMessage.invoke(p1)
    }

}

/*
 * Adapts ExpandableParentAdapter's buyVideoMessage callback into a standalone (MessageData) ->
 * Unit function object.
 */
package org.norlavan.torvavia.ui.adapters

import app.model.MessageData

class BuyVideoMessageLambda(private val adapter: ExpandableParentAdapter) : (MessageData) -> Unit {
    override fun invoke(p1: MessageData) {
        adapter.buyVideoMessage.invoke(p1)
    }

}

/*
 * Adapts ProductDetailsActivity.buyAudioMessage into a function value that takes a MessageData.
 */
package org.torvavia.ui.activities

import app.model.MessageData

internal class BuyAudioMessageCallback internal constructor(private val activity: ProductDetailsActivity) : (MessageData) -> Unit {

    override fun invoke(it: MessageData) {
        activity.buyAudioMessage(it)
    }

}

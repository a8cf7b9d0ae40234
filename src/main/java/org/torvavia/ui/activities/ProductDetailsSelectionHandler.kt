/*
 * Function object that plays the selected MessageData item through
 * ProductDetailsActivity.playMessage.
 */
package org.torvavia.ui.activities

import app.model.MessageData

class ProductDetailsSelectionHandler(private val activity: ProductDetailsActivity) :
    (MessageData) -> Unit {
    override fun invoke(item: MessageData) {
        activity.playMessage(item)
    }
}

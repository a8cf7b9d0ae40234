/*
 * Wraps the product activity's add-video action as a function value taking message data.
 */
package org.torvavia.ui.activities

import app.model.MessageData

class ProductVideoAdder(private val activity: ProductDetailsActivity) : (MessageData) -> Unit {
    override fun invoke(it: MessageData) {
        activity.addVideoToProgram(it)
    }
}

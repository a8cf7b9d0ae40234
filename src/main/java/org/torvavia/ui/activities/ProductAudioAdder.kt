/*
 * Wraps the product activity's add-audio action as a function value taking message data.
 */
package org.torvavia.ui.activities

import app.model.MessageData

class ProductAudioAdder(private val activity: ProductDetailsActivity) : (MessageData) -> Unit {
    override fun invoke(it: MessageData) {
        activity.addAudioToProgram(it)
    }
}

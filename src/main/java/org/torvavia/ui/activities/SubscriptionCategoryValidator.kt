/*
 * Forwards the chosen subscription pricing to
 * GiftOfSubscriptionActivity.validateSelectedSubscriptionCategory.
 */
package org.torvavia.ui.activities

import app.model.SubscriptionPricing

class SubscriptionCategoryValidator(private val receiver: GiftOfSubscriptionActivity) :
    (SubscriptionPricing) -> Unit {
    override fun invoke(p0: SubscriptionPricing) {
        receiver.validateSelectedSubscriptionCategory(p0)
    }
}

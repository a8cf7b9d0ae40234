/*
 * Adapts the checkout activity's subscription validation into a function value, passing each
 * chosen subscription on unchanged.
 */
package org.torvavia.ui.activities

import app.model.MonthSubscription

class CheckoutSubscriptionHandler(private val activity: CheckoutActivity) : (MonthSubscription) -> Unit {
    override fun invoke(item: MonthSubscription) {
        activity.validateSelectedSubscription(item)
    }
}

/*
 * Forwards a selected month number unchanged to GiftOfSubscriptionActivity.validateSelectedMonth.
 */
package org.torvavia.ui.activities

class MonthSelectionHandler(private val receiver: GiftOfSubscriptionActivity) : (Int) -> Unit {
    override fun invoke(p0: Int) {
        receiver.validateSelectedMonth(p0)
    }
}

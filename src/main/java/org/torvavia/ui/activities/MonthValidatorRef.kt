/*
 * Function object that passes a chosen month to CheckoutV2Activity.validateSelectedMonth.
 */
package org.torvavia.ui.activities

class MonthValidatorRef(private val activity: CheckoutV2Activity) :
    (Int) -> Unit {
    override fun invoke(selectedMonth: Int) {
        activity.validateSelectedMonth(selectedMonth)
    }
}

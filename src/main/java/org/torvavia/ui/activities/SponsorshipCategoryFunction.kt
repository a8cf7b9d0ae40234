package org.torvavia.ui.activities

import app.model.SponsorPrisonersPayment

/**
 * A function responsible for relegating the selected [SponsorPrisonersPayment] instance to
 * the [EightDOMPaymentActivity] for validation purposes.
 *
 * @property activity The [EightDOMPaymentActivity] containing a declared closure for validation.
 */
class SponsorshipCategoryFunction(private val activity: EightDOMPaymentActivity) : (SponsorPrisonersPayment) -> Unit {


    /**
     * A closure for tasks executed on the passed [SponsorPrisonersPayment] instance declared
     * in the [EightDOMPaymentActivity].
     */
    override fun invoke(payment: SponsorPrisonersPayment) {
        // Validation lives in the activity; this class only lets that method be used where a
        // (SponsorPrisonersPayment) -> Unit is expected.
        EightDOMPaymentActivity.validateSelectedSponsorshipCategory(activity, payment)
    }


}

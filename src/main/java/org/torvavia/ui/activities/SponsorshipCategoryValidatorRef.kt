/*
 * Function object that passes the chosen sponsorship category to EOYPaymentActivity's validation.
 * It goes through the static `_access$validateSelectedSponsorshipCategory` accessor, with the
 * activity as the first argument.
 */
package org.torvavia.ui.activities

import app.model.SponsorPrisonersPayment

class SponsorshipCategoryValidatorRef(private val activity: EOYPaymentActivity) :
    (SponsorPrisonersPayment) -> Unit {
    override fun invoke(selectedSponsorshipCategory: SponsorPrisonersPayment) {
        EOYPaymentActivity.`_access$validateSelectedSponsorshipCategory`(activity,
            selectedSponsorshipCategory
        )
    }
}

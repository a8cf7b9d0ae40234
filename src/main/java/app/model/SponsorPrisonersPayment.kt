/*
 * Parcelable payment pairing a sponsorship type string with an integer amount.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SponsorPrisonersPayment(
    val sponsorShipType: String,
    val amount: Int
):Parcelable

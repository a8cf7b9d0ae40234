/*
 * Groups four StripeGoldDetailsPackage entries and parcels them by handing the Parcel to each
 * package's own writeToParcel, in the fixed order gold, goldc, golde, golds.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeSubscriptionData(
    val gold: StripeGoldDetailsPackage,
    val goldc: StripeGoldDetailsPackage,
    val golde: StripeGoldDetailsPackage,
    val golds: StripeGoldDetailsPackage
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StripeSubscriptionData> = StripeSubscriptionDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No count or flag precedes the packages, so the reader relies on this order alone.
        gold.writeToParcel(out, flags)
        goldc.writeToParcel(out, flags)
        golde.writeToParcel(out, flags)
        golds.writeToParcel(out, flags)
    }
}

/*
 * Groups five subscription detail objects and flattens them, one after another, into a single
 * parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeGoldDetailsPackage(
        val `1month`: StripeSubscriptionDetails,
        val `3month`: StripeSubscriptionDetails,
        val `6month`: StripeSubscriptionDetails,
        val `12month`: StripeSubscriptionDetails,
        val recurring: StripeSubscriptionDetails
): Parcelable {
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each part writes itself inline with no class name or separator, so the creator must read
        // them back in exactly this order.
        `1month`.writeToParcel(dest,flags)
        `3month`.writeToParcel(dest,flags)
        `6month`.writeToParcel(dest,flags)
        `12month`.writeToParcel(dest,flags)
        recurring.writeToParcel(dest,flags)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<StripeGoldDetailsPackage> = StripeGoldDetailsCreator()
    }
}

/*
 * Wraps a boolean status around a nested StripeSubscriptionData. The nested object is written
 * inline into the same parcel, not as a separate parcelable entry.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeSubscriptionPackagesResponseData(val status: Boolean, val data: StripeSubscriptionData) :
    Parcelable {
    /**
     * Reads the status int, then hands the same parcel to StripeSubscriptionData.CREATOR, which
     * continues reading where the flag ended.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        StripeSubscriptionData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // The nested object is written directly, with no class name or null marker. So data can
        // never be null here, and the reader must already know its type.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StripeSubscriptionPackagesResponseData> {
            override fun createFromParcel(parcel: Parcel) =
                StripeSubscriptionPackagesResponseData(parcel)

            override fun newArray(size: Int): Array<StripeSubscriptionPackagesResponseData?> =
                arrayOfNulls(size)
        }
    }
}

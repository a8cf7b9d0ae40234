/*
 * Carries a boolean status and a message string through Android Parcels. The Parcel constructor
 * must read the fields in exactly the order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CancelSubscriptionResponseData(val status: Boolean, val message: String) : Parcelable {
    /**
     * Reads the int-encoded flag first, then the message. A null message string throws here
     * because of the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans are stored as 1 or 0 through writeInt, and any nonzero int reads back as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelSubscriptionResponseData> {
            override fun createFromParcel(parcel: Parcel) =
                CancelSubscriptionResponseData(parcel)

            override fun newArray(size: Int): Array<CancelSubscriptionResponseData?> =
                arrayOfNulls(size)
        }
    }
}

/*
 * Parcels a boolean status and an optional data entry. status is encoded as an int, and data gets
 * a presence flag that createFromParcel checks before it calls the nested creator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeClientSecretResponseData(
    val status: Boolean,
    val data: StripeClientSecretData?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // A leading 0 marks a missing data entry, 1 a present one
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, p1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StripeClientSecretResponseData> {
        override fun createFromParcel(parcel: Parcel): StripeClientSecretResponseData {
            // Any nonzero int reads as true. For example, with status true and data null, the
            // parcel holds the ints 1 and then 0.
            val status = parcel.readInt() != 0
            // Only a flag of 0 yields null; any other value hands the parcel to
            // StripeClientSecretData's creator.
            val data = if (parcel.readInt() == 0) null else StripeClientSecretData.CREATOR.createFromParcel(parcel)
            return StripeClientSecretResponseData(status, data)
        }

        override fun newArray(size: Int): Array<StripeClientSecretResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

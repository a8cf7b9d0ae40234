/*
 * Parcels a single operation string, which the CREATOR companion, exposed to Android as a static
 * CREATOR field, rebuilds.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PCDLDictionarySearchRequest(
    val operation: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(operation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCDLDictionarySearchRequest> {
        override fun createFromParcel(parcel: Parcel): PCDLDictionarySearchRequest {
            // Fails with a NullPointerException when the stored string is null.
            return PCDLDictionarySearchRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PCDLDictionarySearchRequest?> {
            return arrayOfNulls(size)
        }
    }
}

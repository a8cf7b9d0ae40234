/*
 * Request payload carrying a single operation string, parcelled as that one string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class GetZonesRequestData(val operation: String) : Parcelable {
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.operation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetZonesRequestData> = GetZonesRequestDataCreator()
    }
}

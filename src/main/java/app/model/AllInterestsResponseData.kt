/*
 * Wraps an interest list with a status flag and writes both into an Android Parcel, which the
 * CREATOR object must read back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AllInterestsResponseData(
    val status: Boolean,
    val data: ArrayList<Interest>
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AllInterestsResponseData> = AllInterestsResponseDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0.
        out.writeInt(if (status) 1 else 0)
        out.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(out, flags)
        }
    }
}

/*
 * Parcelable pair of a name and an int thumbnail, read back in the same order they are written:
 * string, then int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FastTrackAndGiveProduct(val name: String, val thumbnail: Int) : Parcelable {
    /**
     * A null name in the parcel throws because of the non-null assertion. The int-code responses
     * below fall back to an empty string instead.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(thumbnail)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FastTrackAndGiveProduct> {
            override fun createFromParcel(parcel: Parcel) =
                FastTrackAndGiveProduct(parcel)

            override fun newArray(size: Int): Array<FastTrackAndGiveProduct?> =
                arrayOfNulls(size)
        }
    }
}

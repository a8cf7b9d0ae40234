/*
 * Bundles a day number, a delimiter string and a badge URL, and writes them to a Parcel in
 * declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMtcBadge(
    val day: Int,
    val delimiter: String,
    val badgeURL: String
):Parcelable{

    override fun toString(): String {
        return "FourMTCBadge(day=$day, delimiter=$delimiter, badgeURL=$badgeURL)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Any reader must take one int and then two strings, in this same order, because Parcel
        // stores values by position.
        parcel.writeInt(day)
        parcel.writeString(delimiter)
        parcel.writeString(badgeURL)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FourMtcBadge> = FourMtcBadgeCreator()
    }
}

/*
 * Represents a badge for a given day, with a delimiter string, an image URL and an achieved flag,
 * parcelled in that field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMtcBadge2(
    val day: Int,
    val delimiter: String,
    val badgeURL: String,
    val achieved: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(day)
        out.writeString(delimiter)
        out.writeString(badgeURL)
        // The flag is stored as an int, 1 for true and 0 for false, and createFromParcel treats
        // any nonzero int as true.
        out.writeInt(if (achieved) 1 else 0)
    }




    override fun toString(): String {
        // The printed label is FourMTCBadgeViewModel, not the class name.
        return "FourMTCBadgeViewModel(day=$day, delimiter=$delimiter, badgeURL=$badgeURL, achieved=$achieved)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FourMtcBadge2> = object : Parcelable.Creator<FourMtcBadge2> {
            override fun createFromParcel(parcel: Parcel): FourMtcBadge2 {
                return FourMtcBadge2(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<FourMtcBadge2?> {
                return arrayOfNulls(size)
            }
        }
    }
}

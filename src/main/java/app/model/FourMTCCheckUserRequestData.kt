/*
 * Carries a single email string through an Android Parcel, written by writeToParcel and read back
 * by the Parcel constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCCheckUserRequestData(val email:String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds only this one string, and the reader's !! expects it to be present.
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FourMTCCheckUserRequestData> {
        override fun createFromParcel(parcel: Parcel): FourMTCCheckUserRequestData {
            return FourMTCCheckUserRequestData(parcel)
        }

        override fun newArray(size: Int): Array<FourMTCCheckUserRequestData?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Carries an email, a search text and a token through an Android Parcel as three strings, written
 * and read in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PCDLSearchRequestData(val email:String, val searchText:String, val token:String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(searchText)
        // The token goes last, which matches the constructor's third readString; an empty search
        // text is still written as a string, so the order holds.
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PCDLSearchRequestData> {
        override fun createFromParcel(parcel: Parcel): PCDLSearchRequestData {
            return PCDLSearchRequestData(parcel)
        }

        override fun newArray(size: Int): Array<PCDLSearchRequestData?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Wraps a numeric status code and a message so the pair can travel inside an Android Parcel: the
 * int goes first, then the string, and createFromParcel reads them in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCAddUserResponseData(
        val statusCode : Int,
        val message : String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FourMTCAddUserResponseData> {
        override fun createFromParcel(parcel: Parcel): FourMTCAddUserResponseData {
            // A missing message comes back as the string "null".
            return FourMTCAddUserResponseData(
                parcel.readInt(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<FourMTCAddUserResponseData?> {
            return arrayOfNulls(size)
        }
    }

}

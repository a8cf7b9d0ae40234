/*
 * Parcelable pair of a string status code and a string body. statusCode is a String here, unlike
 * the int codes in the neighbouring responses.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateZonalCodeResponseData(
    val statusCode: String,
    val body: String
) : Parcelable {

    // Parcelable helper constructor
    private constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun describeContents(): Int = 0

    /**
     * Writes statusCode, then body. The private constructor reads them in that order and turns a
     * null into an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusCode)
        parcel.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<UpdateZonalCodeResponseData> {
        override fun createFromParcel(parcel: Parcel): UpdateZonalCodeResponseData {
            return UpdateZonalCodeResponseData(parcel)
        }

        override fun newArray(size: Int): Array<UpdateZonalCodeResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

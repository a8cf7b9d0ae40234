/*
 * Holds an int status code and a message as a Parcelable. The companion object itself serves as
 * CREATOR, and the reading constructor mirrors writeToParcel's order: int first, then string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CheckUserResponseData(
    val statusCode: Int,
    val message: String
) : Parcelable {

    /**
     * Private, so instances are built from a parcel only through CREATOR. A null message reads
     * back as an empty string instead of failing.
     */
    private constructor(parcel: Parcel) : this(
        statusCode = parcel.readInt(),
        message = parcel.readString() ?: ""
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(statusCode)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<CheckUserResponseData> {
        override fun createFromParcel(parcel: Parcel): CheckUserResponseData {
            return CheckUserResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CheckUserResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

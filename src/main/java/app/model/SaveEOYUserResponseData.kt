/*
 * Holds an int status code and a message as a Parcelable, with the same layout as
 * CheckUserResponseData: int first, then string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SaveEOYUserResponseData(
    val statusCode: Int,
    val message: String
) : Parcelable {

    /**
     * Private parcel constructor, used only by CREATOR. A null message becomes an empty string.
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

    /**
     * Naming the companion CREATOR makes it the static field Android looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<SaveEOYUserResponseData> {
        override fun createFromParcel(parcel: Parcel): SaveEOYUserResponseData {
            return SaveEOYUserResponseData(parcel)
        }

        override fun newArray(size: Int): Array<SaveEOYUserResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

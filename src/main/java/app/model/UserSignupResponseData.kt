/*
 * Holds a signup response's status code and message and parcels them as an int, then a string; the
 * positional constructor call in createFromParcel relies on that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class UserSignupResponseData(
        val statusCode: Int,
        val message: String
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(statusCode)
            writeString(message)
        }
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<UserSignupResponseData> {
        override fun createFromParcel(parcel: Parcel): UserSignupResponseData {
            return UserSignupResponseData(
                    parcel.readInt(),
                    parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<UserSignupResponseData?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Carries the email and password across a Parcel with hand-written code. writeToParcel writes
 * email and then password, and the CREATOR companion reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The credentials sent inside UserLogInData: {"user": {"email": ..., "password": ...}}.
 */
data class UserData(
    val email: String,
    val password: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserData> {
        override fun createFromParcel(parcel: Parcel): UserData {
            // The !! throws if either string reads back as null, so both must be written non-null.
            return UserData(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}

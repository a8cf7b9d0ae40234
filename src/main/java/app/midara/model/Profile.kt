/*
 * Holds user profile fields and writes them into an Android Parcel in a fixed order, with the
 * companion exposing the CREATOR that Parcelable requires.
 */
package app.midara.model

import android.os.Parcel
import android.os.Parcelable

data class Profile(
    val username: String?,
    val phone_number: String?,
    val name: String?,
    val is_email_verified: Boolean,
    val id: String?,
    val gender: String?,
    val email: String?,
    val birth_date_millis: Long,
    val avatar: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * This write order is the parcel layout, so a reader must take the same nine values in the
     * same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(username)
        out.writeString(phone_number)
        out.writeString(name)
        // The flag is written as an int, 1 for true and 0 for false.
        out.writeInt(if (is_email_verified) 1 else 0)
        out.writeString(id)
        out.writeString(gender)
        out.writeString(email)
        out.writeLong(birth_date_millis)
        out.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = ProfileCreator()
    }
}

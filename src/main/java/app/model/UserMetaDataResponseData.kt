/*
 * Parcels a Boolean status and a message string, with CREATOR from
 * UserMetaDataResponseDataCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.UserMetaDataResponseDataCreator

data class UserMetaDataResponseData(
    val status: Boolean,
    val message: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A Parcel gets the Boolean as an int, 1 for true and 0 for false, so the reader must map
        // that int back to a Boolean.
        out.writeInt(if (status) 1 else 0)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserMetaDataResponseData> = UserMetaDataResponseDataCreator()
    }
}

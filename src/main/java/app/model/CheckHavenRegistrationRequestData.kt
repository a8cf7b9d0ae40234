/*
 * Parcels an operation name and a user email as two strings, operation first, and CREATOR comes
 * from CheckHavenRegistrationRequestDataCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.CheckHavenRegistrationRequestDataCreator

data class CheckHavenRegistrationRequestData(
    val operation: String,
    val userEmail: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The creator must read the two strings back in this same order, because a Parcel stores
        // no field names.
        out.writeString(operation)
        out.writeString(userEmail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckHavenRegistrationRequestData> = CheckHavenRegistrationRequestDataCreator()
    }
}

/*
 * Packs the nine string fields of a signup request into a parcel and rebuilds them. writeToParcel
 * and CREATOR.createFromParcel match only by position: the nth string written becomes the nth
 * constructor argument.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class KCUserSignupRequestData(
    val email: String,
    val password: String,
    val first_name: String,
    val country: String,
    val affiliate: String,
    val api_key: String,
    val telephone: String,
    val avatarURL: String,
val midaRaUserId: String,

) : Parcelable {
    /**
     * The write order must match the constructor's parameter order, because createFromParcel
     * passes its reads positionally. To add a field, append a write here and a read in the same
     * slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(first_name)
        parcel.writeString(country)
        parcel.writeString(affiliate)
        parcel.writeString(api_key)
        parcel.writeString(telephone)
        parcel.writeString(avatarURL)
        parcel.writeString(midaRaUserId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KCUserSignupRequestData> {
        override fun createFromParcel(parcel: Parcel): KCUserSignupRequestData {
            // Each !! throws a NullPointerException if a null string was stored in that slot.
            return KCUserSignupRequestData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KCUserSignupRequestData?> {
            return arrayOfNulls(size)
        }
    }
}

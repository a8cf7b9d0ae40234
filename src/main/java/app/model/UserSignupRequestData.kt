/*
 * Bundles a signup request's seven string fields so the whole request can pass between components
 * as one parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class UserSignupRequestData(
        val email: String,
        val password: String,
        val first_name: String,
        val country: String,
        val affiliate: String,
        val api_key: String,
        val telephone: String
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The seven strings are written with no field tags, so the creator must read them back in
        // this same sequence.
        dest.writeString(email)
        dest.writeString(password)
        dest.writeString(first_name)
        dest.writeString(country)
        dest.writeString(affiliate)
        dest.writeString(api_key)
        dest.writeString(telephone)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<UserSignupRequestData> = UserSignupRequestCreator()
    }
}

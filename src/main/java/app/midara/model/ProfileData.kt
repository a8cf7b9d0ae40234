/*
 * Wraps a single Profile so it can be passed as a Parcelable.
 */
package app.midara.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileData(
        val profile: Profile
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the profile's own fields are written, so this parcel has the same layout as a bare
        // Profile.
        profile.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileData> = ProfileDataCreator()
    }
}

/*
 * Carries a single boolean status and packs it into a parcel as the int 1 or 0, rebuilt through
 * the companion's creator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CheckHavenRegistrationResponseData(
        val status: Boolean
): Parcelable {
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (status) 1 else 0)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<CheckHavenRegistrationResponseData> = CheckHavenRegistrationResponseCreator()
    }
}

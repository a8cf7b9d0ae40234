/*
 * Request carrying a special id and an email. They are written to a Parcel as two strings in that
 * order for SODLCourseContentRequestDataCreator to read back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SODLCourseContentRequestData(val specialId: String, val email: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SODLCourseContentRequestData> = SODLCourseContentRequestDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(specialId)
        writeString(email)

    }
}

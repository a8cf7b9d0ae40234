/*
 * Carries an email and course id, written to a Parcel as two strings, email first, which the
 * creator must read in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SOELCourseCheckUserRequestData(
    val email: String,
    val courseId: String
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = SOELCourseCheckUserRequestDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(courseId)
    }
}

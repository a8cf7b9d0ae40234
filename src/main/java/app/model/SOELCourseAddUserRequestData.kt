/*
 * Carries an email and a course id through a Parcel, writing the two strings in declaration order.
 * createFromParcel reads them back in that order and turns a null string into the text "null".
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SOELCourseAddUserRequestData(
    val email:String,
    val courseId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(courseId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SOELCourseAddUserRequestData> {
        override fun createFromParcel(parcel: Parcel): SOELCourseAddUserRequestData {
            return SOELCourseAddUserRequestData(
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        /**
         * Gives Android a null-filled array of the requested length for bulk unparceling.
         */
        override fun newArray(size: Int): Array<SOELCourseAddUserRequestData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Response payload for adding a user to a course, holding a numeric status code and a message,
 * parcelled code first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SOELCourseAddUserResponseData(val statusCode:Int, val message: String) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int precedes the string; a reader taking them in another order would misread both.
        out.writeInt(this.statusCode)
        out.writeString(this.message)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SOELCourseAddUserResponseData> = SoelCourseAddUserResponseDataCreator()
    }
}

/*
 * Parcels a numeric status code and a message, writing the int before the string, with CREATOR
 * from SOELCourseCheckUserResponseDataCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.SOELCourseCheckUserResponseDataCreator

data class SOELCourseCheckUserResponseData(
    val statusCode: Int,
    val message: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // This int-then-string layout must match what the creator reads, or every later value
        // comes out misaligned.
        out.writeInt(statusCode)
        out.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SOELCourseCheckUserResponseData> = SOELCourseCheckUserResponseDataCreator()
    }
}

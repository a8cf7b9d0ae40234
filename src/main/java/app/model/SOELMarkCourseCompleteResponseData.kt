/*
 * Carries the status code and message returned when a course is marked complete, flattened to a
 * Parcel as an int followed by a string and read back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SOELMarkCourseCompleteResponseData(
    val statusCode: Int,
    val message: String
): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(statusCode)
            writeString(message)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<SOELMarkCourseCompleteResponseData> {
        override fun createFromParcel(parcel: Parcel): SOELMarkCourseCompleteResponseData {
            // If the parcel holds a null string for message, the as String cast throws.
            return SOELMarkCourseCompleteResponseData(
                statusCode = parcel.readInt(),
                message = parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<SOELMarkCourseCompleteResponseData?> {
            return arrayOfNulls(size)
        }

    }

}

/*
 * Carries the content id, course id and email needed to mark course content complete, parcelled as
 * three strings in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MarkCourseCompleteRequestData(
    val contentId: String,
    val courseId: String,
    val email: String
) : Parcelable{
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(contentId)
        out.writeString(courseId)
        out.writeString(email)
    }


    override fun toString(): String {
        return "SOELMarkCourseCompleteRequestData(contentId=$contentId, courseId=$courseId, email=$email)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarkCourseCompleteRequestData> = object : Parcelable.Creator<MarkCourseCompleteRequestData> {
            override fun createFromParcel(parcel: Parcel): MarkCourseCompleteRequestData {
                // The three reads run left to right, matching the write order contentId, courseId,
                // email, and a null from any readString throws through !!.
                return MarkCourseCompleteRequestData(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MarkCourseCompleteRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Carries an attendance-recording request of five string fields and writes them to a Parcel in
 * declaration order, so the reading side must consume them in that same sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class RecordPCDLSpecialsAttendanceRequestData(
    val operation: String,
    val user_id: String,
    val challenge: String,
    val id: String,
    val status: String
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecordPCDLSpecialsAttendanceRequestData> = RecordPcdlSpecialsAttendanceRequestDataCreator()
    }

    /**
     * Zero means the content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(operation)
        out.writeString(user_id)
        out.writeString(challenge)
        out.writeString(id)
        out.writeString(status)
    }
}

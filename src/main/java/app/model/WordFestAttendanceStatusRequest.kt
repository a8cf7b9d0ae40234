/*
 * Describes one attendance status update for a given day and user, written to a Parcel as a
 * string, an int, a string and a string. operation defaults to "metrics" only on direct
 * construction; createFromParcel always reads it, so an instance keeps the operation it was
 * written with.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordFestAttendanceStatusRequest(
    val operation: String = "metrics",
    val day: Int,
    val status: String,
    val userId: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(operation)
            // day sits between two strings, so the reader must call readInt in the second slot.
            writeInt(day)
            writeString(status)
            writeString(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<WordFestAttendanceStatusRequest> {
        override fun createFromParcel(parcel: Parcel): WordFestAttendanceStatusRequest {
            return WordFestAttendanceStatusRequest(
                operation = parcel.readString() as String,
                day = parcel.readInt(),
                status = parcel.readString() as String,
                userId = parcel.readString() as String
            )
        }

        override fun newArray(size: Int): Array<WordFestAttendanceStatusRequest?> {
            return arrayOfNulls(size)
        }

    }
}

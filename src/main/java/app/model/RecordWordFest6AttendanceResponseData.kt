/*
 * Value pairing a boolean status with a message string, written to a Parcel as an int and then a
 * string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class RecordWordFest6AttendanceResponseData(val status: Boolean, val msg: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecordWordFest6AttendanceResponseData> = RecordWordFest6AttendanceResponseDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Encoded as an int: true writes 1, false writes 0.
        out.writeInt(if (this.status) 1 else 0)
        out.writeString(this.msg)
    }
}

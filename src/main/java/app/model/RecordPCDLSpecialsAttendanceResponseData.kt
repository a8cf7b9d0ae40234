/*
 * Carries a status flag and a message through an Android Parcel: the status as an int, then the
 * message string. The Parcel constructor reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class RecordPCDLSpecialsAttendanceResponseData(val status:Boolean, val msg:String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0; on reading, any nonzero int counts as true.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordPCDLSpecialsAttendanceResponseData> {
        override fun createFromParcel(parcel: Parcel): RecordPCDLSpecialsAttendanceResponseData {
            return RecordPCDLSpecialsAttendanceResponseData(parcel)
        }

        override fun newArray(size: Int): Array<RecordPCDLSpecialsAttendanceResponseData?> {
            return arrayOfNulls(size)
        }
    }

}

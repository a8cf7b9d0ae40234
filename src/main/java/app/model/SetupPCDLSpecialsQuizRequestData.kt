/*
 * Holds four strings for a quiz setup request (operation, id, challenge and user_id) and copies
 * them through an Android Parcel. writeToParcel and the Parcel constructor both follow that
 * declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SetupPCDLSpecialsQuizRequestData(
    val operation:String,
    val id:String,
    val challenge:String,
    val user_id:String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operation)
        parcel.writeString(id)
        parcel.writeString(challenge)
        // user_id is written last and read by the fourth readString, so a new field must be
        // appended at the same position in both places.
        parcel.writeString(user_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetupPCDLSpecialsQuizRequestData> {
        override fun createFromParcel(parcel: Parcel): SetupPCDLSpecialsQuizRequestData {
            return SetupPCDLSpecialsQuizRequestData(parcel)
        }

        override fun newArray(size: Int): Array<SetupPCDLSpecialsQuizRequestData?> {
            return arrayOfNulls(size)
        }
    }

}

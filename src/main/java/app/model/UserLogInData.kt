/*
 * Wraps one UserData and parcels it by delegating wholly to UserData's own writer and CREATOR,
 * adding nothing of its own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class UserLogInData(
    val user: UserData,
) :Parcelable{
    /**
     * Reading relies on UserData.CREATOR consuming exactly what UserData.writeToParcel wrote, with
     * no null marker in between.
     */
    constructor(parcel: Parcel) : this(
        UserData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserLogInData> {
        override fun createFromParcel(parcel: Parcel): UserLogInData {
            return UserLogInData(parcel)
        }

        override fun newArray(size: Int): Array<UserLogInData?> {
            return arrayOfNulls(size)
        }
    }

}

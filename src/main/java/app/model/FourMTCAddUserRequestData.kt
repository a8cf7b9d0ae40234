/*
 * Wraps one email string for passing through an Android Parcel; writeToParcel stores it and
 * CREATOR restores it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCAddUserRequestData (
    val email:String
        ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
    }

    companion object CREATOR:Parcelable.Creator<FourMTCAddUserRequestData>{
        override fun createFromParcel(source: Parcel?): FourMTCAddUserRequestData {
            // A null source makes the !! throw rather than produce an object with a null email.
            return FourMTCAddUserRequestData(
                source?.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out FourMTCAddUserRequestData?> {
            return arrayOfNulls(size)
        }

    }
}

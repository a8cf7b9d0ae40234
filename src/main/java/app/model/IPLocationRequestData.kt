/*
 * Wraps one IP address string for passing through an Android Parcel; writeToParcel stores it and
 * the CREATOR companion restores it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class IPLocationRequestData (
    val ipAddress:String
        ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ipAddress)
    }

    companion object CREATOR:Parcelable.Creator<IPLocationRequestData>{
        override fun createFromParcel(source: Parcel?): IPLocationRequestData {
            // The !! requires a non-null source and a non-null string in the parcel.
            return IPLocationRequestData(
                source?.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out IPLocationRequestData?> {
            return arrayOfNulls(size)
        }

    }
}

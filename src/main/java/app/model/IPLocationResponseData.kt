/*
 * Parcels a status flag and an optional LocationData. A presence marker is written before the
 * location, so a null location survives the round trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class IPLocationResponseData(
    val status : Boolean,
    val data : LocationData?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // A leading 0/1 marks whether the location data is present
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IPLocationResponseData> {
        override fun createFromParcel(parcel: Parcel): IPLocationResponseData {
            val status = parcel.readInt() != 0
            // The marker is read first. A 0 restores null without reading any more bytes; any
            // other value hands off to LocationData's CREATOR, which must read exactly what
            // LocationData.writeToParcel wrote.
            val data = if (parcel.readInt() != 0) LocationData.CREATOR.createFromParcel(parcel) else null
            return IPLocationResponseData(status, data)
        }

        override fun newArray(size: Int): Array<IPLocationResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

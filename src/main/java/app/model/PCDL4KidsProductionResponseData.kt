/*
 * Holds a status flag, a message and a list of PCDL4KidsChannel items, and parcels them by hand.
 * The flag goes out as 1/0, then the message, then the list size and each channel's own
 * serialization. createFromParcel reads them back in that same order.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * PCDL4Kids data model
 */
data class PCDL4KidsProductionResponseData(
    val status : Boolean,
    val msg : String,
    val data: ArrayList<PCDL4KidsChannel>
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(msg)
        // The list is written as its size followed by each element
        parcel.writeInt(data.size)
        for (channel in data) {
            channel.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<PCDL4KidsProductionResponseData> {
        override fun createFromParcel(parcel: android.os.Parcel): PCDL4KidsProductionResponseData {
            val status = parcel.readInt() != 0
            val msg = parcel.readString().toString()
            val size = parcel.readInt()
            val data = ArrayList<PCDL4KidsChannel>(size)
            for (index in 0 until size) {
                // parcelableCreator from kotlinx.parcelize looks up PCDL4KidsChannel's CREATOR.
                // That creator must read exactly the bytes channel.writeToParcel produced, or the
                // next element starts at the wrong offset.
                data.add(parcelableCreator<PCDL4KidsChannel>().createFromParcel(parcel))
            }
            return PCDL4KidsProductionResponseData(status, msg, data)
        }

        override fun newArray(size: Int): Array<PCDL4KidsProductionResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcels a success flag and a list of GroupInfo entries. The flag is written as an int, then the
 * list length, then each group through its own writeToParcel. createFromParcel rebuilds that many
 * groups with GroupInfo's CREATOR, so the two GroupInfo methods must consume the same bytes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class GetGroupsResponseData(
    val status : Boolean,
    val data : ArrayList<GroupInfo>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // The list is written as its size followed by each element
        parcel.writeInt(data.size)
        for (group in data) {
            group.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GetGroupsResponseData> {
        override fun createFromParcel(parcel: Parcel): GetGroupsResponseData {
            // Any nonzero int reads as true, which matches the 1/0 written above.
            val status = parcel.readInt() != 0
            // A size of 0 gives an empty list. A negative size makes the ArrayList constructor
            // throw IllegalArgumentException.
            val size = parcel.readInt()
            val data = ArrayList<GroupInfo>(size)
            for (index in 0 until size) {
                data.add(GroupInfo.CREATOR.createFromParcel(parcel))
            }
            return GetGroupsResponseData(status, data)
        }

        override fun newArray(size: Int): Array<GetGroupsResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Pairs an operation string with a zone_id string and parcels them as two strings, operation
 * first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class GetGroupsRequestData(
    val operation: String,
    val zone_id: String,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(operation)
        out.writeString(zone_id)
    }

    companion object CREATOR:Parcelable.Creator<GetGroupsRequestData>{
        override fun createFromParcel(source: Parcel?): GetGroupsRequestData {
            // Reads must follow the write order, and because both fields are strings, reversing
            // them would swap operation and zone_id without any error.
            return GetGroupsRequestData(
                source?.readString()!!,
                source?.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out GetGroupsRequestData?> {
            return arrayOfNulls(size)
        }

    }
}

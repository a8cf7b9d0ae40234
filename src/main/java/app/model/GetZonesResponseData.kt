/*
 * Parcels a boolean status and a list of zone items for the creator to rebuild.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class GetZonesResponseData(
    val status: Boolean,
    val data: ArrayList<ZoneItem>
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = GetZonesResponseDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, p1: Int) {
        // The boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(if (status) 1 else 0)
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, p1) }
    }
}

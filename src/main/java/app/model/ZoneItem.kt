/*
 * Pairs a zone's name with its id and parcels both strings in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ZoneItem(
        val zone_name: String,
        val zone_id: String
): Parcelable {
    override fun describeContents()= 0

    /**
     * Replaces the data class default, so string conversion yields just the name.
     */
    override fun toString() = zone_name

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(zone_name)
        dest.writeString(zone_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZoneItem> = ZoneItemCreator()
    }
}

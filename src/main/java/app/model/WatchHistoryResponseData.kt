/*
 * Parcels a status flag and an optional WatchHistoryFullData, with CREATOR from
 * WatchHistoryResponseDataCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.WatchHistoryResponseDataCreator

data class WatchHistoryResponseData(
    val status: Boolean,
    val data: WatchHistoryFullData?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeInt(if (status) 1 else 0)
        // A presence int comes before the nullable data: 0 alone for null, or 1 followed by the
        // data's own fields, so status true with no data writes 1 then 0.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchHistoryResponseData> = WatchHistoryResponseDataCreator()
    }
}

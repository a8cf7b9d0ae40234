/*
 * Parcels a list of WordAtWorkResponseVideoData followed by two ints, dayAlias and id, with
 * CREATOR from WordAtWorkResponseItemDataCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.WordAtWorkResponseItemDataCreator

data class WordAtWorkResponseItemData(
    val videoPayload: ArrayList<WordAtWorkResponseVideoData>,
    val dayAlias: Int,
    val id: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // List size first, then each item
        out.writeInt(videoPayload.size)
        for (item in videoPayload) {
            item.writeToParcel(out, flags)
        }
        // These ints follow the variable-length list, so a reader must consume the count and every
        // item first; two items give count 2, item, item, dayAlias, id.
        out.writeInt(dayAlias)
        out.writeInt(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordAtWorkResponseItemData> = WordAtWorkResponseItemDataCreator()
    }
}

/*
 * Parcels a status flag, campaign title and item list for the creator to rebuild in the same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordAtWorkResponseData(
    val status: Boolean,
    val campaignTitle: String,
    val Item: ArrayList<WordAtWorkResponseItemData>
): Parcelable{
    companion object{
        @JvmField
        val CREATOR = WordAtWorkResponseDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, p1: Int) {
        // The status goes in as an int, 1 for true and 0 for false.
        out.writeInt(if (status) 1 else 0)
        out.writeString(campaignTitle)
        out.writeInt(Item.size)
        Item.forEach { it.writeToParcel(out, p1) }
    }
}

/*
 * Flattens a string and a list of Series into a Parcel, in that order, and
 * BrowseDictionaryDataCreator supplies the CREATOR that rebuilds it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.BrowseDictionaryDataCreator

data class BrowseDictionaryData(
    val character: String,
    val filteredMessages: ArrayList<Series>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(character)
        // List size first, then each item
        out.writeInt(filteredMessages.size)
        for (item in filteredMessages) {
            // Each item is written inline with no per-item null marker, so an empty list writes
            // only the zero count.
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrowseDictionaryData> = BrowseDictionaryDataCreator()
    }
}

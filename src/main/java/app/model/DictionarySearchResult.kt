/*
 * Holds one dictionary search hit and flattens it into a Parcel, which CREATOR's
 * DictionarySearchResultCreator turns back into an object.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DictionarySearchResult(
    val PK: String,
    val video: String? = null,
    val title: String,
    val definition: String? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DictionarySearchResult> = DictionarySearchResultCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The creator must read the four strings back in this same order.
        out.writeString(PK)
        out.writeString(video)
        out.writeString(title)
        out.writeString(definition)
    }
}

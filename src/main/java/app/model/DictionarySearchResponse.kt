/*
 * Carries a status flag and a list of search results, and writes them into a Parcel as status,
 * then count, then each result in order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DictionarySearchResponse(
    val status: Boolean,
    val data: ArrayList<DictionarySearchResult>
):Parcelable{

    override fun toString(): String {
        return "PCDLDictionarySearchResponse(status=$status, data=$data)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // Entry count first, then each entry written in place
        parcel.writeInt(data.size)
        // Entries carry no type tag, so a reader must already know the element type; an empty list
        // writes only the zero count.
        for (item in data) {
            item.writeToParcel(parcel, i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DictionarySearchResponse> = DictionarySearchResponseCreator()
    }
}

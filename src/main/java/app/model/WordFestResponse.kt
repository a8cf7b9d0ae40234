/*
 * Writes a WordFestResponse into a Parcel. status is stored as an int, 1 for true and 0 for false,
 * followed by the list size and each WordFestResponseData's fields in list order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordFestResponse(
    val status: Boolean,
    val data: ArrayList<WordFestResponseData>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(if (status) 1 else 0)
        out.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordFestResponse> = WordFestResponseCreator()
    }
}

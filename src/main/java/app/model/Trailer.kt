/*
 * Describes a trailer by ID, title, video URL and description, and writes the four strings to an
 * Android Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Trailer(
    val id: String,
    val Title: String,
    val TrailerURL: String,
    val Description: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        // This order fixes the layout, so the reader must take the strings in the same sequence.
        parcel.writeString(id)
        parcel.writeString(Title)
        parcel.writeString(TrailerURL)
        parcel.writeString(Description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Trailer> =
            TrailerCreator()
    }
}

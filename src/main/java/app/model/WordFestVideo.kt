/*
 * Holds a video's title, thumbnail and url, written to a Parcel as three strings in that order,
 * which the creator must match when reading.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordFestVideo(
    val title: String,
    val thumbnail: String,
    val url: String
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = WordFestVideoCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeString(title)
        out.writeString(thumbnail)
        out.writeString(url)
    }

}

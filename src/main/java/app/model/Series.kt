/*
 * Flattens a series into a parcel, including its list of seasons, and rebuilds it. writeToParcel
 * emits the categories, title and thumbnail, then the seasons, then four strings, the captions and
 * the cover. createFromParcel reads the same slots in the same order and rebuilds each Season
 * through parcelableCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.parcelableCreator

@Keep
data class Series(
    val Categories: ArrayList<String>,
    val Title: String,
    val Thumbnail: String,
    val Seasons: ArrayList<Season>,
    val Author: String,
    val SeriesId: String,
    val Description: String,
    val Status: String,
    val Captions: ArrayList<String>,
    val Cover: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeStringList(Categories)
        parcel.writeString(Title)
        parcel.writeString(Thumbnail)
        // Seasons are written as a count followed by each entry, without null markers
        parcel.writeInt(Seasons.size)
        for (season in Seasons) {
            // The Seasons are written back to back, so each Season creator must read exactly as
            // much as its writeToParcel wrote, or every later field shifts.
            season.writeToParcel(parcel, p1)
        }
        parcel.writeString(Author)
        parcel.writeString(SeriesId)
        parcel.writeString(Description)
        parcel.writeString(Status)
        parcel.writeStringList(Captions)
        parcel.writeString(Cover)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Series> {
        override fun createFromParcel(parcel: Parcel): Series {
            val categories = parcel.createStringArrayList()!!
            val title = parcel.readString()!!
            val thumbnail = parcel.readString()!!
            val seasonCount = parcel.readInt()
            // The count presizes the list, and a negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            val seasons = ArrayList<Season>(seasonCount)
            repeat(seasonCount) {
                seasons.add(parcelableCreator<Season>().createFromParcel(parcel))
            }
            // The remaining reads are positional: author, series ID, description, status, captions
            // and cover, matching the writes that follow the season loop.
            return Series(
                categories,
                title,
                thumbnail,
                seasons,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Series?> {
            return arrayOfNulls(size)
        }
    }
}

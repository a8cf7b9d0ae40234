/*
 * Describes a series with text fields and optional category and season lists, and writes them to a
 * Parcel: four strings, then each list as a presence flag followed by its size and items. Reading
 * must follow this exact order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SeriesResponseData(
    val Message: String? = "Message",
    val Title: String? = "Title",
    val Description: String? = "Description",
    val Thumbnail: String? = "Thumbnail",
    val Categories: ArrayList<CategoryTagV2>?,
    val Seasons: ArrayList<SeasonV2>?
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SeriesResponseData> = SeriesResponseDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Message)
        out.writeString(Title)
        out.writeString(Description)
        out.writeString(Thumbnail)
        // Each list: presence flag, then size and items
        val categories = Categories
        // A null list writes only the 0 flag, so an empty list (flag 1, size 0) stays distinct
        // from null.
        if (categories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categories.size)
            for (category in categories) {
                category.writeToParcel(out, flags)
            }
        }
        val seasons = Seasons
        if (seasons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(seasons.size)
            for (season in seasons) {
                season.writeToParcel(out, flags)
            }
        }
    }
}

/*
 * Holds bookmarked series as strings and flattens them into a Parcel as one string list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class BookmarkedSeriesResponse(val Series: ArrayList<String>) : Parcelable {
    override fun writeToParcel(out: Parcel, flags : Int) {
        out.writeStringList(Series);
    }
    override fun describeContents(): Int {
        return  0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookmarkedSeriesResponse> = BookmarkedSeriesResponseCreator()
    }
}

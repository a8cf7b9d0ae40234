/*
 * Pairs a user id with a series id for a watch list request and parcels both as strings, UserId
 * first, then SeriesId.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WatchListRequestData(
        val UserId: String,
        val SeriesId: String
): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(UserId)
            writeString(SeriesId)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<WatchListRequestData> {
        override fun createFromParcel(parcel: Parcel): WatchListRequestData {
            // Kotlin evaluates arguments left to right, so the first readString fills UserId and
            // the second fills SeriesId.
            return WatchListRequestData(parcel.readString() as String, parcel.readString() as String)
        }

        override fun newArray(size: Int): Array<WatchListRequestData?> {
            return arrayOfNulls(size)
        }

    }
}

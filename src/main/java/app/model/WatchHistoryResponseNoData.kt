/*
 * Carries a status flag and a list of strings, written to a parcel as an int followed by the list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class WatchHistoryResponseNoData(
        val status: Boolean,
        val data: ArrayList<String>
): Parcelable {
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if(status)1 else 0)
        // Writes the list size first, then each string.
        dest.writeStringList(data)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<WatchHistoryResponseNoData> = WatchHistoryResponseCreator()
    }
}

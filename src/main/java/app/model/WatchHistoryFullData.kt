/*
 * Groups three watch-history lists and writes each to a Parcel as its size followed by its items.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WatchHistoryFullData(
    val messages: ArrayList<HomePageProduct>,
    val everydaysolutions: ArrayList<WatchHistoryData>,
    val pcdl4kids: ArrayList<WatchHistoryData>
):Parcelable{
    companion object{
            @JvmField
            val CREATOR = WatchHistoryFullDataCreator()
    }

    override fun describeContents() = 0

    /**
     * The order is messages, everydaysolutions, then pcdl4kids, and each count tells the creator
     * how many items to read before the next list starts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(messages.size)
        messages.forEach { it.writeToParcel(out, flags) }
        out.writeInt(everydaysolutions.size)
        everydaysolutions.forEach { it.writeToParcel(out, flags) }
        out.writeInt(pcdl4kids.size)
        pcdl4kids.forEach { it.writeToParcel(out, flags) }
    }


}

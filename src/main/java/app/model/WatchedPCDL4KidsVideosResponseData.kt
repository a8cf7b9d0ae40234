/*
 * Parcelable response of a boolean, a message and a list of PCDL4KidsChannelVideo items. The list
 * is flattened into the same parcel as a count followed by each video's own fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WatchedPCDL4KidsVideosResponseData(
    val status: Boolean,
    val msg: String,
    val data: ArrayList<PCDL4KidsChannelVideo>
) : Parcelable {

    // The list is stored as its size followed by each element.
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        ArrayList<PCDL4KidsChannelVideo>().apply {
            // repeat reads the count once, then calls the element CREATOR that many times, so a
            // count of 0 gives an empty list. Each element must consume exactly what its
            // writeToParcel produced, or every later read goes out of step.
            repeat(parcel.readInt()) { add(PCDL4KidsChannelVideo.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(msg)
        // The size has to come before the elements so the reader knows how many to read back. For
        // example, it writes 3 and then three videos.
        parcel.writeInt(data.size)
        for (video in data) {
            video.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WatchedPCDL4KidsVideosResponseData> {
        override fun createFromParcel(parcel: Parcel): WatchedPCDL4KidsVideosResponseData {
            return WatchedPCDL4KidsVideosResponseData(parcel)
        }

        override fun newArray(size: Int): Array<WatchedPCDL4KidsVideosResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

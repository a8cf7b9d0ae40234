/*
 * Serialises a subtitles response into a Parcel as the status string, the list size, then each
 * VideoSubtitlesData in list order. A reader needs the size first to know how many items follow.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class VideoSubtitlesResponseData(
    val status: String,
    val data: ArrayList<VideoSubtitlesData>

) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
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
        val CREATOR: Parcelable.Creator<VideoSubtitlesResponseData> = VideoSubtitlesResponseDataCreator()
    }
}

/*
 * Value holding a video's id, title and URL, flattened to a Parcel as three strings in declaration
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCIntroVideo(val videoId: String, val title: String, val videoURL: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FourMTCIntroVideo> = FourMTCIntroVideoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Whatever reads this parcel must take the three strings back in this same order.
        out.writeString(this.videoId)
        out.writeString(this.title)
        out.writeString(this.videoURL)
    }
}

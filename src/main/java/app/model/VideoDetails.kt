package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The video half of a message's media, shaped like AudioDetails. The id and the price arrive as a
 * String or a number.
 */
data class VideoDetails(val VideoId: Any? = null, val VideoPrice: Any? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // writeValue stores a type tag with each value, so null survives.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(VideoId)
        writeValue(VideoPrice)
    }

    companion object CREATOR : Parcelable.Creator<VideoDetails> {
        override fun createFromParcel(parcel: Parcel): VideoDetails {
            return VideoDetails(
                parcel.readValue(VideoDetails::class.java.classLoader),
                parcel.readValue(VideoDetails::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<VideoDetails?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Bundles an AudioDetails and a VideoDetails object and copies both through an Android Parcel,
 * audio first and then video, each written inline and read by its own CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MessageMedia(val Audio: AudioDetails, val Video: VideoDetails) : Parcelable {
    constructor(parcel: Parcel) : this(
        AudioDetails.CREATOR.createFromParcel(parcel),
        VideoDetails.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        Audio.writeToParcel(parcel, flags)
        // Video must follow audio because the constructor reads them in that order with no
        // separators.
        Video.writeToParcel(parcel, flags)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessageMedia> {
        override fun createFromParcel(parcel: Parcel): MessageMedia {
            return MessageMedia(parcel)
        }

        override fun newArray(size: Int): Array<MessageMedia?> {
            return arrayOfNulls(size)
        }
    }

}

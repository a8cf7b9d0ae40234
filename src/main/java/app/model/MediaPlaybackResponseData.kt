/*
 * Carries an optional list of album link strings through a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MediaPlaybackResponseData(val albumlinks: ArrayList<String>?) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // albumlinks may be null; writeStringList accepts a null list, so no null check is needed
        // here.
        out.writeStringList(albumlinks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaPlaybackResponseData> = MediaPlaybackResponseDataCreator()
    }
}

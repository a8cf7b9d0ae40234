/*
 * Bundles an email, a token and an album id into a Parcel as three strings in declaration order,
 * and createFromParcel reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MediaPlaybackRequestData(
    val email : String,
    val token: String,
    val albumid: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(token)
        parcel.writeString(albumid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MediaPlaybackRequestData> {
        override fun createFromParcel(parcel: Parcel): MediaPlaybackRequestData {
            // Each readString result goes through toString(), so a null entry becomes the text
            // "null" rather than a null field.
            return MediaPlaybackRequestData(
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<MediaPlaybackRequestData?> {
            return arrayOfNulls(size)
        }
    }
}

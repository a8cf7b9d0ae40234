/*
 * Describes a video with its title, description, file URL and album id, and flattens it into a
 * Parcel as four strings. writeToParcel and createFromParcel use the same order, from title to
 * albumId, and nothing marks which string is which, so reordering one side silently swaps fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DownloadedVideo(
    val title: String,
    val description: String,
    val fileURL: String,
    val albumId : String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(fileURL)
        out.writeString(albumId)
    }

    override fun toString(): String {
        // The printed label is DownloadedVideoForPlay, not the class name.
        return "DownloadedVideoForPlay(title=$title, description=$description, fileURL=$fileURL, albumId=$albumId)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadedVideo> = object : Parcelable.Creator<DownloadedVideo> {
            override fun createFromParcel(parcel: Parcel): DownloadedVideo {
                return DownloadedVideo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DownloadedVideo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Gathers an item's details before download: title, description, thumbnail, album id, download URL
 * and media type, where the last three default when omitted.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PreDownloadModel(
    val title: String,
    val description: String,
    val thumbnail: String,
    val albumId: String = "",
    var downloadURL: String = "",
    val mediaType: String = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbnail)
        parcel.writeString(albumId)
        // Because downloadURL is a var, the value written is whatever it holds at parcel time,
        // which may differ from the constructed one.
        parcel.writeString(downloadURL)
        parcel.writeString(mediaType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreDownloadModel> = PreDownloadModelCreator()
    }
}

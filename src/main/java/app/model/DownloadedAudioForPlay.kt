/*
 * Parcels four strings describing downloaded audio, in the fixed order title, thumbnail, file URL
 * and album id, with CREATOR from DownloadedAudioForPlayCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.DownloadedAudioForPlayCreator

data class DownloadedAudioForPlay(
    val title: String,
    val thumbnail: String,
    val fileURL: String,
    val albumId: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Reordering these writes breaks reading unless the creator's reads change in the same
        // way.
        out.writeString(title)
        out.writeString(thumbnail)
        out.writeString(fileURL)
        out.writeString(albumId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadedAudioForPlay> = DownloadedAudioForPlayCreator()
    }
}

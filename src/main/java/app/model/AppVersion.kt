/*
 * Holds an app release description and flattens it field by field into an Android Parcel. The
 * companion CREATOR hands reconstruction to AppVersionCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AppVersion(
    val versionCode: Int,
    val forbiddenVersionCodes: String,
    val forceUpdate: Boolean,
    val url: String,
    val title: String,
    val changeLog: String,
    val imageURL: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(versionCode)
        out.writeString(forbiddenVersionCodes)
        // forceUpdate is encoded as an int, 1 for true and 0 for false, so the reader must decode
        // the same convention at this position.
        out.writeInt(if (forceUpdate) 1 else 0)
        out.writeString(url)
        out.writeString(title)
        out.writeString(changeLog)
        out.writeString(imageURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppVersion> = AppVersionCreator()
    }
}

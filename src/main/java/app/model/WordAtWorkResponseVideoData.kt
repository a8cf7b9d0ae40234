/*
 * Describes one video entry with four required strings and three optional fields, written to a
 * parcel in field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordAtWorkResponseVideoData(
        val thumbnail: String,
        val title: String,
        val type: String,
        val url: String,
        val contentId: String?,
        val completed: Boolean?,
        val description: String?
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(thumbnail)
        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(url)
        dest.writeString(contentId)
        // Presence flag first, then the value itself when present
        dest.writeInt(if (completed != null){
            dest.writeInt(1)
            if (completed!!) 1 else 0
        }else 0)
        dest.writeString(description)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<WordAtWorkResponseVideoData> = WordAtWorkResponseVideoCreator()
    }
}

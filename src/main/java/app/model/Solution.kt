/*
 * Describes a solution item by its id, title, text, image URL and video URL, and parcels those
 * five strings in declaration order for reconstruction by SolutionCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Solution(
    val _id: String,
    val title: String,
    val text: String,
    val image_url: String,
    val video_url: String) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(title)
        out.writeString(text)
        out.writeString(image_url)
        out.writeString(video_url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Solution> = SolutionCreator()
    }
}

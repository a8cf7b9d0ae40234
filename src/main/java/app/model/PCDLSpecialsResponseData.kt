/*
 * Holds a campaign response: a status code, text fields, several nullable URLs and a list of video
 * items. It flattens all of these into a Parcel in declaration order, and each video writes itself
 * through its own writeToParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PCDLSpecialsResponseData(
    val statusCode: Int,
    val message: String,
    val campaignName: String,
    val videoDelimiter: String,
    val avatarURL: String?,
    val testimonyURL: String?,
    val studyGuideURL: String?,
    val quizURL: String?,
    val completionPercentage: String?,
    val videos: ArrayList<WordAtWorkResponseItemData>
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(statusCode)
        out.writeString(message)
        out.writeString(campaignName)
        out.writeString(videoDelimiter)
        // writeString accepts null, so the nullable URL and percentage fields are written
        // directly, with no separate presence markers.
        out.writeString(avatarURL)
        out.writeString(testimonyURL)
        out.writeString(studyGuideURL)
        out.writeString(quizURL)
        out.writeString(completionPercentage)

        // list size first, then each item
        out.writeInt(videos.size)
        // An empty list writes only the count 0 and no items.
        for (video in videos) {

            video.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {

        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PCDLSpecialsResponseData> = PCDLSpecialsResponseDataCreator()
    }
}

/*
 * Carries campaign details, optional media URLs, added messages and optional badges through a
 * Parcel. The strings are written first, then the two lists, so the creator must read everything
 * in this exact sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class GetFourMTCDetailsResponseData(val statusCode: Int, val message: String,val campaignName: String, val videoDelimiter: String,val avatarURL: String?, val testimonyURL: String?, val studyGuideURL: String?, val quizURL: String?, val addedMessages: ArrayList<FourMTCAddMessageRequestData>, val badges: ArrayList<FourMtcBadge>?) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFourMTCDetailsResponseData> =
            GetFourMTCDetailsResponseDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(statusCode)
        writeString(message)
        writeString(campaignName)
        writeString(videoDelimiter)
        // writeString accepts null, so the optional URLs need no presence flag.
        writeString(avatarURL)
        writeString(testimonyURL)
        writeString(studyGuideURL)
        writeString(quizURL)
        // The size prefix tells the reader how many messages follow; an empty list writes just 0.
        writeInt(addedMessages.size)
        for (addedMessage in addedMessages) {
            addedMessage.writeToParcel(dest, flags)
        }
        // A null badge list writes only a 0 flag; otherwise it writes 1, then the size, then each
        // badge. For example, two badges give 1, 2, badge, badge.
        if(badges == null) {
            writeInt(0)

        }else {
            writeInt(1)
            writeInt(badges.size)
            for (badge in badges) {
                badge.writeToParcel(dest, flags)
            }
        }

    }
}

/*
 * Holds one message and flattens it into a Parcel that CREATOR's MessageDataCreator reads back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MessageData(
    val Title: String,
    val Media: MessageMedia,
    val MessagesId: String,
    val Thumbnail: String,
    val Description: String
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MessageData> = MessageDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Title)
        // Media writes its own fields inline with no type marker, so the creator must read them
        // right after Title and before MessagesId.
        Media.writeToParcel(out, flags)
        out.writeString(MessagesId)
        out.writeString(Thumbnail)
        out.writeString(Description)
    }
}

/*
 * Holds a status flag and a message, writes both into an Android Parcel, and exposes a creator
 * object for reading them back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AddWatchHistoryResponse(
    val status: Boolean,
    val message: String
):Parcelable{

    override fun toString(): String {
        return "AddWatchHistoryResponseData(status=$status, message=$message)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // True is written as 1 and false as 0, and this int comes before the message.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddWatchHistoryResponse> = AddWatchHistoryResponseCreator()
    }
}

/*
 * Carries a user ID, content ID and content type through an Android parcel. writeToParcel writes
 * the three strings in declaration order, and the CREATOR companion reads them back in that same
 * order, so both sides must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AddWatchHistoryRequestData(
    val userID: String,
    val contentID: String,
    val contentType: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(userID)
        parcel.writeString(contentID)
        parcel.writeString(contentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddWatchHistoryRequestData> {
        /**
         * Throws a NullPointerException if any of the three strings was written as null.
         */
        override fun createFromParcel(parcel: Parcel): AddWatchHistoryRequestData {
            return AddWatchHistoryRequestData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AddWatchHistoryRequestData?> {
            return arrayOfNulls(size)
        }
    }
}

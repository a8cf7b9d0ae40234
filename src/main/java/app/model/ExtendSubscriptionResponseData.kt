/*
 * Wraps a status code, a message and a SubscriptionResponseBody, and moves them through an Android
 * Parcel. writeToParcel and the Parcel constructor keep the same order: int, string, then the
 * nested body written inline.
 */
package app.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class ExtendSubscriptionResponseData(val statusCode:Int, val message:String, val body: SubscriptionResponseBody) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcelableCreator<SubscriptionResponseBody>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(message)
        // The body is written with no type header, so the reader builds it straight from its
        // creator instead of through readParcelable.
        body.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtendSubscriptionResponseData> {
        override fun createFromParcel(parcel: Parcel): ExtendSubscriptionResponseData {
            return ExtendSubscriptionResponseData(parcel)
        }

        override fun newArray(size: Int): Array<ExtendSubscriptionResponseData?> {
            return arrayOfNulls(size)
        }
    }

}

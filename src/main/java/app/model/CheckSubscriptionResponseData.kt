/*
 * Wraps a subscription check result (status, message and body) for Parcel transport. The body is
 * written inline with no presence flag, so it cannot be null here and the reader passes the
 * remaining bytes straight to the body's creator.
 */
package app.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class CheckSubscriptionResponseData(
        val statusCode: Int,
        val message: String,
        val body: SubscriptionResponseBody
): Parcelable{
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(statusCode)
            writeString(message)
            body.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR: Parcelable.Creator<CheckSubscriptionResponseData> {
        override fun createFromParcel(parcel: Parcel): CheckSubscriptionResponseData {
            // parcelableCreator from kotlinx.parcelize fetches SubscriptionResponseBody's creator;
            // the positional arguments follow the write order of int, string, then body.
            return CheckSubscriptionResponseData(
                    parcel.readInt(),
                    parcel.readString() as String,
                    parcelableCreator<SubscriptionResponseBody>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CheckSubscriptionResponseData?> {
           return arrayOfNulls(size)
        }

    }
}

/*
 * Holds the status code and message returned after adding a message. They are written to a Parcel
 * as an int then a string, and the creator must read that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCAddMessageResponseData(val statusCode:Int, val message:String):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FourMTCAddMessageResponseData> = FourMTCAddMessageResponseDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(statusCode)
        writeString(message)

    }
}

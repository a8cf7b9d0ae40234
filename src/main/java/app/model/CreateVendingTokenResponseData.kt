/*
 * Holds a status code, vending token and message, and writes them to a Parcel in declaration
 * order. CreateVendingTokenResponseDataCreator must read them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CreateVendingTokenResponseData(val statusCode: Int, val vending_token: String, val message: String) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateVendingTokenResponseData> =
            CreateVendingTokenResponseDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(statusCode)
        writeString(vending_token)
        writeString(message)

    }
}

/*
 * Holds a status code, a balance kept as text and a message, and writes them to a Parcel as one
 * int followed by two strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

    data class MerchantBalanceResponse(
        val statusCode: Int,
        val balance: String,
        val message: String
    ):Parcelable {

        override fun toString(): String {
            return "MerchantBalanceResponseData(statusCode=$statusCode, balance=$balance, message=$message)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(statusCode)
            // The balance is written as a string, unchanged, so any numeric parsing has to happen
            // outside this class.
            parcel.writeString(balance)
            parcel.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MerchantBalanceResponse> = MerchantBalanceResponseCreator()
        }
    }

/*
 * Moves a wallet address and a pin through a parcel as two strings, which writeToParcel and the
 * CREATOR companion write and read in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantBalanceRequestData(
    val wallet_address: String,
    val pin: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(wallet_address)
        parcel.writeString(pin)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MerchantBalanceRequestData> {
        override fun createFromParcel(parcel: Parcel): MerchantBalanceRequestData {
            // Both values are plain strings, so reversing the read order would swap them without
            // any error.
            return MerchantBalanceRequestData(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MerchantBalanceRequestData?> {
            return arrayOfNulls(size)
        }
    }
}

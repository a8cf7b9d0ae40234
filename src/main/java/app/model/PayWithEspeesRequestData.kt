/*
 * Packs an Espees payment request into a Parcel and restores it: two strings, an int for days, a
 * double for amount, then two more strings. createFromParcel mirrors this sequence, so adding or
 * reordering a field means editing both methods together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PayWithEspeesRequestData(
        val email: String,
        val token: String,
        val days: Int,
        val amount: Double,
        val api_key: String,
        val subscription_type: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(token)
        // Because the types are mixed, position matters: days must be read with readInt and amount
        // with readDouble, between the token and api_key reads.
        parcel.writeInt(days)
        parcel.writeDouble(amount)
        parcel.writeString(api_key)
        parcel.writeString(subscription_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayWithEspeesRequestData> {

        override fun createFromParcel(parcel: Parcel): PayWithEspeesRequestData {
            return PayWithEspeesRequestData(
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<PayWithEspeesRequestData?> {
            return arrayOfNulls(size)
        }
    }
}

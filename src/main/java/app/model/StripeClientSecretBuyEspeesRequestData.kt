/*
 * Carries a product ID, email and name for a buy request, and writes the three strings to an
 * Android Parcel in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeClientSecretBuyEspeesRequestData(
    val productID: String, val email:String,
    val name:String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {

        // Parcels store no field names, so the strings must be read back in this same order.
        parcel.writeString(productID)
        parcel.writeString(email)
        parcel.writeString(name)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripeClientSecretBuyEspeesRequestData> =
            StripeClientSecretBuyEspeesRequestDataCreator()

    }
}

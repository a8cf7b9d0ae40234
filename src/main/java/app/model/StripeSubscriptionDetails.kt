/*
 * Holds two prices plus a product's id and name, and copies them through an Android Parcel. Both
 * doubles go first, then both strings, and the Parcel constructor reads them back in exactly that
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeSubscriptionDetails(val price:Double, val espeeprice:Double, val productID:String, val productName:String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(price)
        // Swapping price and espeeprice here alone would not fail, but it would swap their values
        // on read, since both are doubles.
        parcel.writeDouble(espeeprice)
        parcel.writeString(productID)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StripeSubscriptionDetails> {
        override fun createFromParcel(parcel: Parcel): StripeSubscriptionDetails {
            return StripeSubscriptionDetails(parcel)
        }

        override fun newArray(size: Int): Array<StripeSubscriptionDetails?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a product's SKU, narration, price and Stripe product id, and turns it into a Parcel and
 * back. writeToParcel and CREATOR.createFromParcel mirror each other field by field: three strings
 * and one double, in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EspeesProduct(

        val productSku : String,
        val narration : String,
        val price : Double,
        val stripeProductId : String
): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(productSku)
                parcel.writeString(narration)
                // The price is written as a raw double between the second and third strings, so
                // createFromParcel must call readDouble at exactly this position or every later
                // value is misread.
                parcel.writeDouble(price)
                parcel.writeString(stripeProductId)

        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<EspeesProduct> {
                override fun createFromParcel(parcel: Parcel): EspeesProduct {
                        return EspeesProduct(
                                parcel.readString().toString(),
                                parcel.readString().toString(),
                                parcel.readDouble(),
                                parcel.readString().toString()
                        )
                }

                override fun newArray(size: Int): Array<EspeesProduct?> {
                        return arrayOfNulls(size)
                }
        }
}

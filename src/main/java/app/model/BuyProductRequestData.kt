/*
 * Carries a purchase request's five fields across a Parcel so it can pass between Android
 * components. writeToParcel writes them in declaration order and CREATOR reads them back in that
 * same order, so both sides must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class BuyProductRequestData(
    val email: String,
    val token: String,
    val albumID: String,
    val ProductPrice: Float,
    val api_key: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(token)
        out.writeString(albumID)
        // The price sits as a float between strings, and readFloat in createFromParcel is at the
        // matching fourth position.
        out.writeFloat(ProductPrice)
        out.writeString(api_key)
    }

    override fun toString(): String {
        return "BuyProductRequestData(email=$email, token=$token, albumID=$albumID, ProductPrice=$ProductPrice, api_key=$api_key)"
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BuyProductRequestData> = object : Parcelable.Creator<BuyProductRequestData> {
            override fun createFromParcel(parcel: Parcel): BuyProductRequestData {
                return BuyProductRequestData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readFloat(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BuyProductRequestData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

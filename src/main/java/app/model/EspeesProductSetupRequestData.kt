/*
 * Bundles the details of a product setup request, including a price and nested user data, and
 * flattens them into a Parcel one value after another.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EspeesProductSetupRequestData(
    val product_sku: String, val narration: String,
    val price: Double, val merchant_wallet: String,
    val success_url: String, val fail_url: String, val user_data: EspeesProductSetupUserData
) : Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    /**
     * Parcel values carry no names, so this order is the format: two strings, a double, three
     * strings, then the user data's own fields; reordering or inserting a value breaks reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.product_sku)
        out.writeString(this.narration)
        out.writeDouble(this.price)
        out.writeString(this.merchant_wallet)
        out.writeString(this.success_url)
        out.writeString(this.fail_url)
        // user_data writes its fields inline right after fail_url, with no header between them.
        user_data.writeToParcel(out, flags)
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<EspeesProductSetupRequestData> =
            EspeesProductSetupRequestDataCreator()
    }
}

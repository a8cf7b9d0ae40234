/*
 * Carries two float prices, ngn and usd, and parcels them as two floats in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EspeesPricing (
    val ngn:Float,
    val usd:Float
        ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(ngn)
        out.writeFloat(usd)
    }

    companion object CREATOR:Parcelable.Creator<EspeesPricing>{
        override fun createFromParcel(source: Parcel?): EspeesPricing {
            // Both fields are floats, so reading them in a different order than writeToParcel
            // would silently swap the currencies instead of failing.
            return EspeesPricing(
                source?.readFloat()!!,
                source?.readFloat()!!
            )
        }

        override fun newArray(size: Int): Array<out EspeesPricing?> {
            return arrayOfNulls(size)
        }

    }
}

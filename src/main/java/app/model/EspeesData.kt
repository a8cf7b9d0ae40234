/*
 * Wraps a single EspeesPricing so it can be sent through a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EspeesData(val price: EspeesPricing) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // No header of its own is written, so the parcel holds only the pricing's own bytes.
        price.writeToParcel(dest, flags)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EspeesData> = EspeesDataCreator()
    }
}

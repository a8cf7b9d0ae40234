/*
 * Carries only a boolean status and parcels it as one int, 1 for true and 0 for false, leaving
 * reconstruction to LogBuyEspeesResponseDataCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class LogBuyEspeesResponseData(val status: Boolean) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeInt(if (status) 1 else 0)
    }

    override fun describeContents(): Int {

        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LogBuyEspeesResponseData> = LogBuyEspeesResponseDataCreator()
    }
}

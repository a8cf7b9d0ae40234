/*
 * Writes two plain strings into a Parcel, param1 then param2, and
 * EspeesProductSetupUserDataCreator backs the CREATOR that reads them back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.EspeesProductSetupUserDataCreator

data class EspeesProductSetupUserData(
    val param1: String,
    val param2: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Both fields share one type, so a swapped order would not fail but would quietly exchange
        // the values.
        out.writeString(param1)
        out.writeString(param2)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EspeesProductSetupUserData> = EspeesProductSetupUserDataCreator()
    }
}

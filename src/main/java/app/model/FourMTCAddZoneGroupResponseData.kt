/*
 * Parcels a status code and message, int first then string, for the creator object to rebuild in
 * the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCAddZoneGroupResponseData(
    val statusCode: Int,
    val message: String,
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR = FourMTCAddZoneGroupResponseDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeInt(statusCode)
        out.writeString(message)
    }
}

/*
 * Parcels a status code, a message and a nested body. The int and the string are written first,
 * then the body appends its own fields, and createFromParcel reads everything back in that
 * sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PayWithEspeesResponseData(
    val statusCode: Int,
    val message: String,
    val body: PayWithEspeesResponse
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(statusCode)
        parcel.writeString(message)
        // The body is written inline with no null marker, so PayWithEspeesResponse's creator must
        // consume exactly what its writeToParcel produced.
        body.writeToParcel(parcel, p1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayWithEspeesResponseData> {
        override fun createFromParcel(parcel: Parcel): PayWithEspeesResponseData {
            return PayWithEspeesResponseData(
                parcel.readInt(),
                parcel.readString()!!,
                PayWithEspeesResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PayWithEspeesResponseData?> {
            return arrayOfNulls(size)
        }
    }
}

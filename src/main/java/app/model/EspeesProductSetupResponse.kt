/*
 * Writes a status code, payment reference and message to a Parcel as one int then two strings, an
 * order its creator must mirror when reading.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EspeesProductSetupResponse(
    val statusCode: Int,
    val payment_ref: String,
    val message: String
): Parcelable{
    companion object{
        @JvmField
        val CREATOR = EspeesProductSetupResponseCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(statusCode)
        out.writeString(payment_ref)
        out.writeString(message)
    }
}

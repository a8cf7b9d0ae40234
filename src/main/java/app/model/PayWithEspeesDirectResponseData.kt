/*
 * Wraps a payment reply (a success flag, an optional message and an optional transaction
 * reference) and writes it to an Android Parcel, adding the reference's own parcel data only when
 * it is present.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PayWithEspeesDirectResponseData(
    val status: Boolean,
    val message:String?,
    val data: TransactionReference?
) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {

        // The Boolean is stored as an Int, so true becomes 1 and false becomes 0, and the reader
        // must map it back.
        parcel.writeInt(if (status) 1 else 0)
        parcel.writeString(message)
        // Presence flag followed by the nested object's own parcel data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flag)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayWithEspeesDirectResponseData> =
            PayWithEspeesDirectResponseDataCreator()

    }
}

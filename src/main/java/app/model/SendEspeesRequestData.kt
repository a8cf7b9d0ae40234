/*
 * Carries a transfer request, made of sender email, token, recipient email and amount, and writes
 * it to an Android Parcel for passing between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SendEspeesRequestData (val email:String,val token:String,val recepient_email:String, val amount:Float) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {

        parcel.writeString(email)
        parcel.writeString(token)
        parcel.writeString(recepient_email)
        // Amount goes last as a Float, and the reader must use the same type at this position.
        parcel.writeFloat(amount)


    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SendEspeesRequestData> =

            SendEspeesRequestDataCreator()
    }
}

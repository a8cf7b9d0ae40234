/*
 * Holds a content record as seven strings, including active and priceInEspees kept as text, and
 * parcels them in declaration order from id to stripeProductID.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SOELContent(
    val id:String,
    val title:String,
    val description:String,
    val thumbnail:String,
    val active:String,
    val priceInEspees:String,
    val stripeProductID:String
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        out.writeString(description)
        out.writeString(thumbnail)
        out.writeString(active)
        out.writeString(priceInEspees)
        out.writeString(stripeProductID)
    }

    companion object CREATOR:Parcelable.Creator<SOELContent>{
        override fun createFromParcel(source: Parcel?): SOELContent {
            // All seven values are strings read by position, so the reads must mirror
            // writeToParcel exactly; a reordered or missing read shifts every later field into the
            // wrong property without an error.
            return SOELContent(
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<out SOELContent?> {
            return arrayOfNulls(size)
        }

    }
}

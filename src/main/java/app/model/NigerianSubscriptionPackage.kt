/*
 * Value holding a name, a float espees price and a text naira price, parceled in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class NigerianSubscriptionPackage(val name: String, val espeesPrice: Float, val nairaPrice: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NigerianSubscriptionPackage> = NigerianSubscriptionPackageCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        // The reader must use readFloat at exactly this position, between the two strings.
        out.writeFloat(this.espeesPrice)
        out.writeString(this.nairaPrice)
    }
}

/*
 * Value holding an optional city and country, written to a Parcel as two strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class LocationData(val city: String?, val country: String?) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = LocationDataCreator()
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so absent values need no presence flag here.
        out.writeString(this.city)
        out.writeString(this.country)
    }
}

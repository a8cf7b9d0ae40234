/*
 * Request payload tying an email to a zonal id and a group id, parcelled as three strings in that
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCAddZoneGroupRequestData(val email: String, val zonalId: String,
    val groupId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All three values are strings, so a swapped order would still read without error but would
     * mix up email, zone and group.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.email)
        out.writeString(this.zonalId)
        out.writeString(this.groupId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FourMTCAddZoneGroupRequestData> =
            FourMtcAddZoneGroupRequestDataCreator()
    }
}

/*
 * Names a series and an optional language for a request and parcels both strings.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SeriesRequest(
    val SeriesId: String,
    val Language: String = ""
):Parcelable {

    override fun toString(): String {
        return "SeriesRequestData(SeriesId=$SeriesId, Language=$Language)"
    }
    override fun describeContents(): Int {
        return 0
    }

    /**
     * SeriesId goes first and Language second; reading back must keep this order, since Parcel
     * stores values by position.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(SeriesId)
        parcel.writeString(Language)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeriesRequest> = SeriesRequestCreator()
    }
}

/*
 * Writes a status flag and an optional HomePageData to a Parcel for Android parceling.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class HomePageResponseData(val status: Boolean, val data: HomePageData?): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (status) 1 else 0)
        // A 0 or 1 presence marker goes first, and nothing follows it for null, so a reader must
        // check the marker before reading HomePageData.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<HomePageResponseData> = HomePageResponseDataCreator()
    }
}

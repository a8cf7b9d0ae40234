/*
 * Pairs a product name with an int thumbnail and parcels them in that order, string then int, so
 * the reader must consume them in the same sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class OneBillionSolutionProduct(val name: String, val thumbnail: Int): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OneBillionSolutionProduct> = OneBillionSolutionProductCreator()
    }
}

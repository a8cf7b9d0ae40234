/*
 * Packs a status code and a featured-product list into a Parcel, with the list written as its size
 * followed by each item in order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CheckFeaturedProductResponseData(
    val statusCode: Int,
    val items: ArrayList<FeaturedProduct>
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = CheckFeaturedProductResponseDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(statusCode)
        out.writeInt(items.size)
        items.forEach { it.writeToParcel(out, flags) }
    }



}

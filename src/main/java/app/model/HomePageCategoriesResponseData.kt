/*
 * Pairs a status flag with a HomePageCategoriesData payload for an Android Parcel. The Parcel
 * constructor reads the status int first, then hands the rest of the parcel to
 * HomePageCategoriesData.CREATOR, mirroring the write order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class HomePageCategoriesResponseData(val status:Boolean, val data:HomePageCategoriesData) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        HomePageCategoriesData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // The nested data follows the status int directly, with no length marker.
        data.writeToParcel(parcel,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageCategoriesResponseData> {
        override fun createFromParcel(parcel: Parcel): HomePageCategoriesResponseData {
            return HomePageCategoriesResponseData(parcel)
        }

        override fun newArray(size: Int): Array<HomePageCategoriesResponseData?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Bundles a list of categories and a list of products and parcels them by delegating to each
 * item's own writeToParcel and CREATOR. Categories go first and products second, each as a count
 * followed by its items. Reading consumes the Parcel in exactly that sequence, so an item class
 * that writes more or fewer fields than its CREATOR reads shifts everything after it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class HomePageCategoriesData(
    val category:ArrayList<HomePageCategoryData>,
    val videos: ArrayList<HomePageProduct>
) : Parcelable{


    override fun describeContents(): Int {
        return 0
    }

    // Each list is written as its size followed by the items themselves.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(category.size)
        for (item in category) {
            item.writeToParcel(out, flags)
        }
        out.writeInt(videos.size)
        for (item in videos) {
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomePageCategoriesData> = object : Parcelable.Creator<HomePageCategoriesData> {
            override fun createFromParcel(parcel: Parcel): HomePageCategoriesData {
                val categoryCount = parcel.readInt()
                val category = ArrayList<HomePageCategoryData>()
                // With a count of 0 the loop runs no times and yields an empty list, and the next
                // readInt then takes the video count.
                for (index in 0 until categoryCount) {
                    category.add(HomePageCategoryData.CREATOR.createFromParcel(parcel))
                }
                val videoCount = parcel.readInt()
                val videos = ArrayList<HomePageProduct>()
                for (index in 0 until videoCount) {
                    videos.add(HomePageProduct.CREATOR.createFromParcel(parcel))
                }
                return HomePageCategoriesData(category, videos)
            }

            override fun newArray(size: Int): Array<HomePageCategoriesData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

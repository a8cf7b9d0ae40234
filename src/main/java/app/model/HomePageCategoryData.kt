/*
 * HomePageCategoryData carries three nullable strings that its companion creator writes and reads
 * back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One category listed beside a category's videos.
 */
data class HomePageCategoryData(
    val id: String?,
    val title: String?,
    val thumbnail: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomePageCategoryData> {
        override fun createFromParcel(parcel: Parcel): HomePageCategoryData {
            // A null from readString goes straight into the nullable fields, unlike Category,
            // which turns it into text.
            return HomePageCategoryData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HomePageCategoryData?> {
            // The framework fills these null slots itself.
            return arrayOfNulls(size)
        }
    }
}

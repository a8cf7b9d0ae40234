/*
 * Holds a title and a category ID and flattens them into an Android Parcel as two strings, Title
 * then CategoriesId. The CREATOR companion reads them back in that same order, so both sides must
 * change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryTag(
    val Title: String,
    val CategoriesId: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Title)
        out.writeString(CategoriesId)
    }

    companion object CREATOR : Parcelable.Creator<CategoryTag> {
        override fun createFromParcel(source: Parcel?): CategoryTag {
            return CategoryTag(
                source?.readString()!!,
                source?.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<out CategoryTag?> {
            return arrayOfNulls(size)
        }

    }
}

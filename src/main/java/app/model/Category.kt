/*
 * Category is a Parcelable whose four strings are written and read back in the same order by its
 * companion creator, so the two lists must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One tile of the categories grid.
 */
data class Category(
    val id: String,
    val title: String,
    val thumbnail: String,
    val categoriesId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(categoriesId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        /**
         * Kotlin's toString turns a null read into the text "null" rather than failing, so every
         * field ends up non-null.
         */
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        /**
         * The framework fills these null slots itself.
         */
        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}

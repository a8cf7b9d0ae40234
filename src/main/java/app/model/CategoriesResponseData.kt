/*
 * Carries a list of Category items through a Parcel as a count followed by each item's fields,
 * rebuilt in that order on read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CategoriesResponseData(val Category: ArrayList<Category>) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Size first, then each item without a null marker
    parcel.writeInt(Category.size)
    for (item in Category) {
      item.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CategoriesResponseData> {
    override fun createFromParcel(parcel: Parcel): CategoriesResponseData {
      return CategoriesResponseData(parcel)
    }

    override fun newArray(size: Int): Array<CategoriesResponseData?> {
      return arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel) : this(
      ArrayList<Category>().apply {
        // Reads as many items as the leading count says, so an empty list writes 0 and comes back
        // empty; each item must read exactly the fields its writeToParcel wrote.
        repeat(parcel.readInt()) { add(app.model.Category.createFromParcel(parcel)) }
      }
  )
}

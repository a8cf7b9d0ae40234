/*
 * Product with a name and an integer thumbnail, parcelled as a string then an int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FastTrackYourGrowthProduct(val name: String, val thumbnail: Int) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(name)
    parcel.writeInt(thumbnail)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FastTrackYourGrowthProduct> {
    override fun createFromParcel(parcel: Parcel): FastTrackYourGrowthProduct {
      return FastTrackYourGrowthProduct(parcel)
    }

    override fun newArray(size: Int): Array<FastTrackYourGrowthProduct?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads fields in write order; a null name becomes an empty string, while the thumbnail is read
   * back exactly as written.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString() ?: "",
      parcel.readInt()
  )
}

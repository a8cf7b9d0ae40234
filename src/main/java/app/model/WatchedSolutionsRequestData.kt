/*
 * Request pairing a videoIds string with a token, parcelled as two strings in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WatchedSolutionsRequestData(
  val videoIds: String,
  val token: String
) : Parcelable{
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(videoIds)
    parcel.writeString(token)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WatchedSolutionsRequestData> {
    override fun createFromParcel(parcel: Parcel): WatchedSolutionsRequestData {
      return WatchedSolutionsRequestData(parcel)
    }

    override fun newArray(size: Int): Array<WatchedSolutionsRequestData?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads videoIds then token as written; a null from the Parcel yields an empty string instead of
   * a null property.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readString() ?: ""
  )
}

/*
 * Request pairing a user id with an interests string, parcelled as two strings, id first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SaveUserInterestsRequestData(val userID: String, val interests: String): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userID)
    parcel.writeString(interests)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Android finds this creator by its CREATOR name.
   */
  companion object CREATOR : Parcelable.Creator<SaveUserInterestsRequestData> {
    override fun createFromParcel(parcel: Parcel): SaveUserInterestsRequestData {
      return SaveUserInterestsRequestData(parcel)
    }

    override fun newArray(size: Int): Array<SaveUserInterestsRequestData?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads back in the same id-then-interests order; a null from the Parcel becomes an empty
   * string.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString() ?: "",
      parcel.readString() ?: ""
  )
}

/*
 * Request carrying a single entry id, parcelled as one string and restored through the CREATOR
 * companion.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class FourMTCMarkCompleteRequestData(val entryId: String): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(entryId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<FourMTCMarkCompleteRequestData> {
    override fun createFromParcel(parcel: Parcel): FourMTCMarkCompleteRequestData {
      return FourMTCMarkCompleteRequestData(parcel)
    }

    override fun newArray(size: Int): Array<FourMTCMarkCompleteRequestData?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Restores the id from the Parcel; a null there yields an empty string, so the property stays
   * non-null.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString() ?: ""
  )
}

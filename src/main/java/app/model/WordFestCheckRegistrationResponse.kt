/*
 * Response with two flags, status and present, parcelled as two ints because each Boolean is
 * written as 1 or 0.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordFestCheckRegistrationResponse(val status: Boolean, val present: Boolean) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (status) 1 else 0)
    parcel.writeInt(if (present) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WordFestCheckRegistrationResponse> {
    override fun createFromParcel(parcel: Parcel): WordFestCheckRegistrationResponse {
      return WordFestCheckRegistrationResponse(parcel)
    }

    override fun newArray(size: Int): Array<WordFestCheckRegistrationResponse?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Any nonzero int reads as true; for example status true and present false write 1, 0 and
   * restore as true, false.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt() != 0,
    parcel.readInt() != 0
  )
}

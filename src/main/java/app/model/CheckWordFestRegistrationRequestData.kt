/*
 * Request holding an operation name and a user id, written to and read from a Parcel as two
 * strings in a fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CheckWordFestRegistrationRequestData(val operation: String, val user_id: String) :
  Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(operation)
    parcel.writeString(user_id)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<CheckWordFestRegistrationRequestData> {
    override fun createFromParcel(parcel: Parcel): CheckWordFestRegistrationRequestData {
      return CheckWordFestRegistrationRequestData(parcel)
    }

    override fun newArray(size: Int): Array<CheckWordFestRegistrationRequestData?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads in the order writeToParcel wrote; a null string from the Parcel becomes an empty string
   * rather than failing.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString() ?: "",
      parcel.readString() ?: ""
  )
}

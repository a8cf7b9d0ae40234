/*
 * Request pairing an email with a token, parcelled as two strings, email first.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class UpdatedCheckSubscriptionRequestData(
  val email: String,
  val token: String
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(email)
    parcel.writeString(token)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UpdatedCheckSubscriptionRequestData> {
    override fun createFromParcel(parcel: Parcel): UpdatedCheckSubscriptionRequestData {
      return UpdatedCheckSubscriptionRequestData(parcel)
    }

    override fun newArray(size: Int): Array<UpdatedCheckSubscriptionRequestData?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Reads email then token to match writeToParcel; swapping either order would cross the two
   * values, and a null read becomes an empty string.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readString() ?: ""
  )
}

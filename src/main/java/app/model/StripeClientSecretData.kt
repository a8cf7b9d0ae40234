/*
 * Puts one nullable client-secret string into a Parcel, written by writeToParcel and read back by
 * the parcel constructor from the same single slot.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeClientSecretData(
    val clientSecret: String?
) : Parcelable {
  /**
   * A null passed to writeString comes back as null, so this field needs no presence flag.
   */
  constructor(parcel: Parcel) : this(parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(clientSecret)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<StripeClientSecretData> {
    override fun createFromParcel(parcel: Parcel): StripeClientSecretData {
      return StripeClientSecretData(parcel)
    }

    override fun newArray(size: Int): Array<StripeClientSecretData?> {
      return arrayOfNulls(size)
    }
  }
}

/*
 * Request holding a vending token, a wallet identifier and an amount, parcelled as two strings and
 * a float.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class VendingTokenRequestData(
  val vending_token: String,
  val user_wallet: String,
  val amount_in_espees: Float
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(vending_token)
    parcel.writeString(user_wallet)
    parcel.writeFloat(amount_in_espees)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VendingTokenRequestData> {
    override fun createFromParcel(parcel: Parcel): VendingTokenRequestData {
      return VendingTokenRequestData(parcel)
    }

    override fun newArray(size: Int): Array<VendingTokenRequestData?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Must read string, string, float in write order; the amount stays a Float end to end, and null
   * strings become empty.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readFloat()
  )
}

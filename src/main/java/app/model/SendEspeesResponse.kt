/*
 * Puts one nullable wallet-balance string into a Parcel, and writeToParcel and the parcel
 * constructor use the same single string slot.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SendEspeesResponse(
    val new_wallet_balance: String?
) : Parcelable {
  /**
   * readString gives back null when writeString was given null, which matches the nullable field.
   */
  constructor(parcel: Parcel) : this(parcel.readString()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(new_wallet_balance)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SendEspeesResponse> {
    override fun createFromParcel(parcel: Parcel): SendEspeesResponse {
      return SendEspeesResponse(parcel)
    }

    override fun newArray(size: Int): Array<SendEspeesResponse?> {
      return arrayOfNulls(size)
    }
  }
}

/*
 * Puts a request made of three non-null strings into a Parcel: operation, uID and campaignType,
 * written and read back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordAtWorkRequestData(
    val operation: String,
    val uID: String,
    val campaignType: String
) : Parcelable {
  /**
   * The reads must mirror writeToParcel, because swapping two reads would quietly exchange their
   * values instead of failing, and a null in any slot throws NullPointerException through !!.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(operation)
    parcel.writeString(uID)
    parcel.writeString(campaignType)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WordAtWorkRequestData> {
    override fun createFromParcel(parcel: Parcel): WordAtWorkRequestData {
      return WordAtWorkRequestData(parcel)
    }

    override fun newArray(size: Int): Array<WordAtWorkRequestData?> {
      return arrayOfNulls(size)
    }
  }
}

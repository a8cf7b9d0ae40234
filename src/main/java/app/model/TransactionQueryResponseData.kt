/*
 * Puts a status flag, an optional message and an optional nested TransactionQueryResponse into a
 * Parcel in a fixed order. The boolean goes in as an int, then the string, then a 0/1 marker, and
 * the nested payload follows only when the marker is 1. The reader and the writer must keep this
 * same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionQueryResponseData(
    val status: Boolean,
    val message: String?,
    val data: TransactionQueryResponse?
) : Parcelable {
  /**
   * Any non-zero int reads as true, so a written 1 gives status = true and a 0 gives false.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      parcel.readString(),
      // a leading 0 marks an absent payload
      if (parcel.readInt() == 0) null
      else app.model.TransactionQueryResponse.CREATOR.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (status) 1 else 0)
    parcel.writeString(message)
    // The 0 marker tells the constructor not to call the nested creator, and without it the reads
    // that follow would start at the wrong position.
    if (data == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      data.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TransactionQueryResponseData> {
    override fun createFromParcel(parcel: Parcel): TransactionQueryResponseData {
      return TransactionQueryResponseData(parcel)
    }

    override fun newArray(size: Int): Array<TransactionQueryResponseData?> {
      return arrayOfNulls(size)
    }
  }
}

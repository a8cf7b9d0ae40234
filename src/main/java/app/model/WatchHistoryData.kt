/*
 * Puts one watch-history entry into a Parcel as int, string, string, int, in that exact order in
 * both writeToParcel and the parcel constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WatchHistoryData(
    val id: Int,
    val contentID: String,
    val contentType: String,
    val timeAdded: Int
) : Parcelable {
  /**
   * The fields cannot be null, so writeToParcel never writes null strings. If a parcel does hold
   * null in either string slot, the !! makes this constructor throw NullPointerException.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readInt()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(contentID)
    parcel.writeString(contentType)
    parcel.writeInt(timeAdded)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WatchHistoryData> {
    override fun createFromParcel(parcel: Parcel): WatchHistoryData {
      return WatchHistoryData(parcel)
    }

    override fun newArray(size: Int): Array<WatchHistoryData?> {
      return arrayOfNulls(size)
    }
  }
}

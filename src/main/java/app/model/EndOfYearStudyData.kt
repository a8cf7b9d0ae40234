/*
 * Pairs a status string with a list of EndOfYearStudy items and moves both through a Parcel:
 * status, then item count, then each item's fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EndOfYearStudyData(val status: String, val data: ArrayList<EndOfYearStudy>) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(status)
    // Size first, then each item without a null marker
    parcel.writeInt(data.size)
    for (item in data) {
      item.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<EndOfYearStudyData> {
    override fun createFromParcel(parcel: Parcel): EndOfYearStudyData {
      return EndOfYearStudyData(parcel)
    }

    override fun newArray(size: Int): Array<EndOfYearStudyData?> {
      return arrayOfNulls(size)
    }
  }

  constructor(parcel: Parcel) : this(
      parcel.readString() ?: "",
      ArrayList<EndOfYearStudy>().apply {
        // Loops the leading count, rebuilding each item through its CREATOR; the status read must
        // come first to keep the Parcel position aligned.
        repeat(parcel.readInt()) { add(EndOfYearStudy.CREATOR.createFromParcel(parcel)) }
      }
  )
}

/*
 * Puts a day entry into a Parcel as id, a nullable day string, an inline WordFestVideoPayload and
 * dayAlias, in that order in both directions.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordFestResponseData(
    val id: Int,
    val day: String?,
    val videoPayload: WordFestVideoPayload,
    val dayAlias: Int
) : Parcelable {
  /**
   * The payload has no presence marker, so its creator must read exactly what its writeToParcel
   * produced, or dayAlias is read from the wrong position.
   */
  constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString(),
      app.model.WordFestVideoPayload.CREATOR.createFromParcel(parcel),
      parcel.readInt()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(day)
    // videoPayload cannot be null, so it is written inline with no flag in front of it.
    videoPayload.writeToParcel(parcel, flags)
    parcel.writeInt(dayAlias)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<WordFestResponseData> {
    override fun createFromParcel(parcel: Parcel): WordFestResponseData {
      return WordFestResponseData(parcel)
    }

    override fun newArray(size: Int): Array<WordFestResponseData?> {
      return arrayOfNulls(size)
    }
  }
}

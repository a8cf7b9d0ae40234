/*
 * Sends one bookmarked-series payload through an Android Parcel by handing both directions to
 * BookmarkedSeriesResponse, so this wrapper writes nothing of its own.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class BookmarkResponseData(
    val Attributes: app.model.BookmarkedSeriesResponse
) : Parcelable {
  /**
   * No presence flag is read here, so the nested creator must read exactly what
   * Attributes.writeToParcel wrote.
   */
  constructor(parcel: Parcel) : this(BookmarkedSeriesResponse.CREATOR.createFromParcel(parcel))

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    Attributes.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BookmarkResponseData> {
    override fun createFromParcel(parcel: Parcel): BookmarkResponseData {
      return BookmarkResponseData(parcel)
    }

    override fun newArray(size: Int): Array<BookmarkResponseData?> {
      return arrayOfNulls(size)
    }
  }
}

/*
 * Puts an optional status code, an optional login body and an optional message into a Parcel. A
 * 0/1 presence int comes before each nullable field that is not a string. For example, a
 * statusCode of 200 takes two ints (1, 200), while a null statusCode takes one int (0).
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class UserLoginResponseData(
    val statusCode: Int? = null,
    val body: UserLoginBodyData? = null,
    val message: String? = null
) : Parcelable {
  /**
   * Arguments are evaluated left to right, so each presence int is read just before the value it
   * guards, and this order must match writeToParcel.
   */
  constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt(),
      if (parcel.readInt() == 0) null
      else app.model.UserLoginBodyData.CREATOR.createFromParcel(parcel),
      parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (statusCode == null) parcel.writeInt(0)
    else {
      parcel.writeInt(1)
      parcel.writeInt(statusCode)
    }
    if (body == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      body.writeToParcel(parcel, flags)
    }
    // A string carries its own null marker, so message needs no presence int.
    parcel.writeString(message)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UserLoginResponseData> {
    override fun createFromParcel(parcel: Parcel): UserLoginResponseData {
      return UserLoginResponseData(parcel)
    }

    override fun newArray(size: Int): Array<UserLoginResponseData?> {
      return arrayOfNulls(size)
    }
  }
}

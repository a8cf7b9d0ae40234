/*
 * Holds a package name, a price and a currency, parcelled as string, double, string in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionPricing(
  val Package: String,
  val Price: Double,
  val Currency: String = "NGN"
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(Package)
    parcel.writeDouble(Price)
    parcel.writeString(Currency)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SubscriptionPricing> {
    override fun createFromParcel(parcel: Parcel): SubscriptionPricing {
      return SubscriptionPricing(parcel)
    }

    override fun newArray(size: Int): Array<SubscriptionPricing?> {
      return arrayOfNulls(size)
    }
  }

  /**
   * Passes the read currency explicitly, so the NGN default is not applied here; a null currency
   * becomes an empty string.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString() ?: "",
    parcel.readDouble(),
    parcel.readString() ?: ""
  )
}

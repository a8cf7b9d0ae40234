/*
 * Carries a product id, email and trial day count through a Parcel, writing two strings and an int
 * that the secondary constructor reads back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeCheckoutData(
	val productID: String,
	val email: String,
	val trialDays: Int = 0,
) : Parcelable {
	/**
	 * trialDays is always read from the parcel, so its default of 0 only applies when the class is
	 * built directly.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(productID)
		parcel.writeString(email)
		parcel.writeInt(trialDays)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<StripeCheckoutData> {
			override fun createFromParcel(parcel: Parcel): StripeCheckoutData {
				return StripeCheckoutData(parcel)
			}

			override fun newArray(size: Int): Array<StripeCheckoutData?> {
				return arrayOfNulls(size)
			}
		}
	}

}

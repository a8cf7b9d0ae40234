/*
 * Request payload made of a product ID, an email and a trial day count. It is parceled in that
 * order and rebuilt by CREATOR through the private constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class StripeClientSecretRequest(
	val productID: String,
	val email: String,
	val trialDays: Int = 0
): Parcelable {
	override fun toString(): String {
		return "StripeClientSecretRequestData(productID=$productID, email=$email, trialDays=$trialDays)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(productID)
		dest.writeString(email)
		dest.writeInt(trialDays)
	}

	companion object CREATOR : Parcelable.Creator<StripeClientSecretRequest> {
		override fun createFromParcel(parcel: Parcel): StripeClientSecretRequest {
			return StripeClientSecretRequest(parcel)
		}

		override fun newArray(size: Int): Array<StripeClientSecretRequest?> {
			return arrayOfNulls(size)
		}
	}

	private constructor(parcel: Parcel) : this(
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readInt()
	)
}

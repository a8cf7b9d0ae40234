/*
 * Holds a payment reply with an error, wallet balance, subscription expiry and subscription name,
 * all of them nullable. It parcels them so that the private constructor reads values in exactly
 * the sequence writeToParcel produced.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PayWithEspeesResponse(
	val error: String?,
	val wallet_balance: Float?,
	val subscription_expiration: Float?,
	val subscription_name: String?
) : Parcelable {
	override fun toString(): String {
		return "PayWithEspeesResponseBody(error=$error, wallet_balance=$wallet_balance, subscription_expiration=$subscription_expiration, subscription_name=$subscription_name)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(error)
		// Nullable floats are prefixed with a presence flag
		if (wallet_balance != null) {
			dest.writeInt(1)
			dest.writeFloat(wallet_balance)
		} else {
			dest.writeInt(0)
		}
		if (subscription_expiration != null) {
			dest.writeInt(1)
			dest.writeFloat(subscription_expiration)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(subscription_name)
	}

	companion object CREATOR : Parcelable.Creator<PayWithEspeesResponse> {
		override fun createFromParcel(parcel: Parcel): PayWithEspeesResponse {
			return PayWithEspeesResponse(parcel)
		}

		override fun newArray(size: Int): Array<PayWithEspeesResponse?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Kotlin evaluates the arguments left to right, so each flag read stays paired with its float
	 * read. For example, a null balance with an expiry of 30.0 is written as 0, 1, 30.0 and read
	 * back the same way.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		if (parcel.readInt() != 0) { parcel.readFloat() } else { null },
		if (parcel.readInt() != 0) { parcel.readFloat() } else { null },
		parcel.readString()
	)
}

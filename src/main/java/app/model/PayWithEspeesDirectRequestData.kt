/*
 * Packs an amount, username, narration and pin into a Parcel as a double then three strings, and
 * rebuilds them through the secondary constructor that the companion CREATOR calls.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PayWithEspeesDirectRequestData(
	val espeesAmount: Double,
	val espeesUsername: String,
	val narration: String,
	val pin: String
) : Parcelable {
	/**
	 * Reads must mirror writeToParcel exactly, double first and then the three strings, each
	 * forced non-null so a null in the parcel throws.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readDouble(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeDouble(espeesAmount)
		parcel.writeString(espeesUsername)
		parcel.writeString(narration)
		parcel.writeString(pin)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PayWithEspeesDirectRequestData> {
		override fun createFromParcel(parcel: Parcel): PayWithEspeesDirectRequestData {
			return PayWithEspeesDirectRequestData(parcel)
		}

		override fun newArray(size: Int): Array<PayWithEspeesDirectRequestData?> {
			return arrayOfNulls(size)
		}
	}
}

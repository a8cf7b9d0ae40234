/*
 * Holds a transaction lookup result whose eight fields are all nullable, so a partial reply can
 * still be kept and passed between components as a Parcel. writeToParcel and the private
 * constructor must agree on field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionQueryResponse(
	val username: String?,
	val espeesAmount: Double?,
	val created_at: String?,
	val updated_at: String?,
	val reference: String?,
	val status: String?,
	val narration: String?,
	val message: String?
): Parcelable {
	override fun toString(): String {
		return "TransactionQueryResponseDataPayload(username=$username, espeesAmount=$espeesAmount, " +
				"created_at=$created_at, updated_at=$updated_at, reference=$reference, status=$status, " +
				"narration=$narration, message=$message)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(username)
		// espeesAmount is the only non-string field. writeString already carries null for strings,
		// but a Double needs the explicit 1 or 0 flag so the reader knows whether to call
		// readDouble.
		if (espeesAmount != null) {
			dest.writeInt(1)
			dest.writeDouble(espeesAmount)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(created_at)
		dest.writeString(updated_at)
		dest.writeString(reference)
		dest.writeString(status)
		dest.writeString(narration)
		dest.writeString(message)
	}

	companion object CREATOR : Parcelable.Creator<TransactionQueryResponse> {
		override fun createFromParcel(parcel: Parcel): TransactionQueryResponse {
			return TransactionQueryResponse(parcel)
		}

		override fun newArray(size: Int): Array<TransactionQueryResponse?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * The flag check sits second here, matching its place in the write order.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString(),
		if(parcel.readInt() != 0){ parcel.readDouble() } else { null },
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readString()
	)
}

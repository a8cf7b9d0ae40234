/*
 * Wraps a status code, a message and an optional nested SendEspeesResponse. The nested object is
 * parceled inline behind a one-int presence flag, so the whole tree travels in one Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SendEspeesResponseData(
	val statusCode: Int,
	val message: String,
	val body: SendEspeesResponse?
): Parcelable {
	override fun toString(): String {
		return "SendEspeesResponseData(statusCode=$statusCode, message=$message, body=${body})"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(statusCode)
		dest.writeString(message)
		if (body != null) {
			dest.writeInt(1)
			// The body writes its own fields straight into dest rather than as a separate
			// Parcelable entry. So the reader must call SendEspeesResponse.CREATOR immediately
			// after reading the flag.
			this.body.writeToParcel(dest, flags)
		} else {
			dest.writeInt(0)
		}
	}

	companion object CREATOR : Parcelable.Creator<SendEspeesResponseData> {
		override fun createFromParcel(parcel: Parcel): SendEspeesResponseData {
			return SendEspeesResponseData(parcel)
		}

		override fun newArray(size: Int): Array<SendEspeesResponseData?> {
			return arrayOfNulls(size)
		}
	}

	private constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString().toString(),
		if (parcel.readInt() != 0) { SendEspeesResponse.CREATOR.createFromParcel(parcel) } else { null }
	)
}

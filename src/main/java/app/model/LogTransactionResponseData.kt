/*
 * Carries a status code and message through a Parcel, writing an int then a string that the
 * secondary constructor reads back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class LogTransactionResponseData(
	val statusCode: Int,
	val message: String,
) : Parcelable {
	/**
	 * The message is forced non-null, so a parcel holding a null string throws here.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(statusCode)
		parcel.writeString(message)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<LogTransactionResponseData> {
			override fun createFromParcel(parcel: Parcel): LogTransactionResponseData {
				return LogTransactionResponseData(parcel)
			}

			override fun newArray(size: Int): Array<LogTransactionResponseData?> {
				return arrayOfNulls(size)
			}
		}
	}

}

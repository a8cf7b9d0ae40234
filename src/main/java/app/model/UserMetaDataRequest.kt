/*
 * Pairs an email address and a phone number into a Parcelable request object. Both strings are
 * written in declaration order and read back in that order by the private constructor via CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class UserMetaDataRequest(
	val emailAddress: String,
	val phoneNumber: String
): Parcelable {
	override fun toString(): String {
		return "UserMetaDataRequestData(emailAddress=$emailAddress, phoneNumber=$phoneNumber)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(emailAddress)
		dest.writeString(phoneNumber)
	}

	companion object CREATOR : Parcelable.Creator<UserMetaDataRequest> {
		override fun createFromParcel(parcel: Parcel): UserMetaDataRequest {
			return UserMetaDataRequest(parcel)
		}

		override fun newArray(size: Int): Array<UserMetaDataRequest?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * toString makes each nullable read fit the non-null parameters.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString().toString(),
		parcel.readString().toString()
	)
}

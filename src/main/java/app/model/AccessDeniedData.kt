/*
 * Carries an action and a required subscription name between Android components. Both strings are
 * flattened into a Parcel in field order and rebuilt through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AccessDeniedData(
	val action: String,
	val requiredSubscription: String
) : Parcelable {
	override fun toString(): String {
		return "AccessDeniedData(action=$action, requiredSubscription=$requiredSubscription)"
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Writes action and then requiredSubscription. The private Parcel constructor reads them back
	 * in this same order, so reordering either side would swap the two fields.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(action)
		dest.writeString(requiredSubscription)
	}

	companion object CREATOR : Parcelable.Creator<AccessDeniedData> {
		override fun createFromParcel(parcel: Parcel): AccessDeniedData {
			return AccessDeniedData(parcel)
		}

		override fun newArray(size: Int): Array<AccessDeniedData?> {
			return arrayOfNulls(size)
		}
	}

	private constructor(parcel: Parcel) : this(
		parcel.readString().toString(),
		parcel.readString().toString()
	)
}

/*
 * Parcels a pair of nullable strings, url then adUrl, and reads them back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TVUrl(
	val url: String?,
	val adUrl: String?
) : Parcelable {
	/**
	 * No non-null check is applied here, so a null written for either field reads back as null.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(url)
		parcel.writeString(adUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TVUrl> {
		override fun createFromParcel(parcel: Parcel): TVUrl {
			return TVUrl(parcel)
		}

		override fun newArray(size: Int): Array<TVUrl?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Holds one video's id, name, image, url and channel, and flattens them into a Parcel as five
 * strings in declaration order, which the companion reads back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PCDL4KidsChannelVideo(
	val id: String,
	val name: String,
	val image: String,
	val url: String,
	var channel: String = "PCDL Channel"
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(id)
		parcel.writeString(name)
		parcel.writeString(image)
		parcel.writeString(url)
		parcel.writeString(channel)
	}

	/**
	 * Every read is forced non-null, and channel comes from the parcel, so its default only
	 * applies when the class is built directly.
	 */
	companion object CREATOR : Parcelable.Creator<PCDL4KidsChannelVideo> {
		override fun createFromParcel(parcel: Parcel): PCDL4KidsChannelVideo {
			return PCDL4KidsChannelVideo(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<PCDL4KidsChannelVideo?> {
			return arrayOfNulls(size)
		}
	}
}

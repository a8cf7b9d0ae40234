/*
 * Holds one kids video entry as six strings and makes it Parcelable. writeToParcel emits the
 * fields in declaration order, and CREATOR rebuilds the object through the private constructor,
 * which must read them in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class KidsVideoItem(
	val id: String,
	val production_id: String,
	val production: String,
	val name: String,
	val image: String,
	val url: String
) : Parcelable {

	override fun toString(): String {
		return "PCDL4KidsVideo(id=$id, production_id=$production_id, production=$production, name=$name, image=$image, url=$url)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(production_id)
		dest.writeString(production)
		dest.writeString(name)
		dest.writeString(image)
		dest.writeString(url)
	}

	companion object CREATOR : Parcelable.Creator<KidsVideoItem> {
		override fun createFromParcel(parcel: Parcel): KidsVideoItem {
			return KidsVideoItem(parcel)
		}

		override fun newArray(size: Int): Array<KidsVideoItem?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Each readString result goes through toString so that the non-null constructor parameters
	 * accept it. A null slot therefore arrives as the four-letter text null.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString(),
		parcel.readString().toString()
	)
}

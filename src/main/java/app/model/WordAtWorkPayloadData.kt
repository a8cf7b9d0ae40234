/*
 * Holds a status flag, an optional message and an optional item, and parcels them as an int, a
 * string, then a presence int followed by the item only when present.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordAtWorkPayloadData (
	val status: Boolean,
	val msg: String?,
	val Item: WordAtWorkPayloadItemData?
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt() != 0,
		parcel.readString(),
		// presence marker written by writeToParcel
		if (parcel.readInt() == 0) null else WordAtWorkPayloadItemData.CREATOR.createFromParcel(parcel)
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(if (status) 1 else 0)
		parcel.writeString(msg)
		// A null Item writes just 0 with nothing after it, so the reader skips the item and
		// returns null.
		if(Item == null){
			parcel.writeInt(0)
		}else {
			parcel.writeInt(1)
			Item.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<WordAtWorkPayloadData> {
		override fun createFromParcel(parcel: Parcel): WordAtWorkPayloadData {
			return WordAtWorkPayloadData(parcel)
		}

		override fun newArray(size: Int): Array<WordAtWorkPayloadData?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Holds a season's status, title, id, its MessageData list and an isExpandable flag, and parcels
 * all five so the list and flag round-trip.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SeasonV2(
	val Status: String,
	val Title: String,
	val SeasonId: String,
	val Messages: ArrayList<MessageData>,
	var isExpandable: Boolean = false
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		arrayListOf<MessageData>().apply {
			// size first, then each message without a null marker
			repeat(parcel.readInt()) {
				add(MessageData.CREATOR.createFromParcel(parcel))
			}
		},
		parcel.readInt() != 0) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(Status)
		parcel.writeString(Title)
		parcel.writeString(SeasonId)
		// The count lets the reader repeat exactly that many reads; for example, three messages
		// write 3 followed by three message bodies, then the flag.
		parcel.writeInt(Messages.size)
		for (message in Messages) {
			message.writeToParcel(parcel, flags)
		}
		parcel.writeInt(if (isExpandable) 1 else 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SeasonV2> {
			override fun createFromParcel(parcel: Parcel): SeasonV2 {
				return SeasonV2(parcel)
			}

			override fun newArray(size: Int): Array<SeasonV2?> {
				return arrayOfNulls(size)
			}
		}
	}

}

/*
 * Parcels a single message id string, which the constructor reads back and forces non-null, so a
 * null entry throws.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class VideoSubtitlesRequestData(
	val messageId: String
) : Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(messageId)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The named companion object is the CREATOR that Android looks up to rebuild instances from a
	 * parcel.
	 */
	companion object CREATOR : Parcelable.Creator<VideoSubtitlesRequestData> {
		override fun createFromParcel(parcel: Parcel): VideoSubtitlesRequestData {
			return VideoSubtitlesRequestData(parcel)
		}

		override fun newArray(size: Int): Array<VideoSubtitlesRequestData?> {
			return arrayOfNulls(size)
		}
	}

}

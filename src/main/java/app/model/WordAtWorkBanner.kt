package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One banner of a Word at Work campaign: the slider shows img, and a tap is routed by
 * campaignType.
 */
data class WordAtWorkBanner(
    val img: String,
    val campaignType: String,
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(campaignType)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordAtWorkBanner> {
        override fun createFromParcel(parcel: Parcel): WordAtWorkBanner {
            return WordAtWorkBanner(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<WordAtWorkBanner?> {
            return arrayOfNulls(size)
        }
    }
}

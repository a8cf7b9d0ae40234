/*
 * Serialises a payload item into a Parcel as four strings, the banner count, each banner's fields,
 * then name, title and description. The count must come before the banners so a reader knows where
 * they end and the trailing strings begin. The creator in CREATOR must read the fields in this
 * same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordAtWorkPayloadItemData(


    val uID: String,
    val startDate: String,
    val type: String,
    val id: String,
    val banners: ArrayList<WordAtWorkBanner>,
    val name: String,
    val title: String,
    val description: String


) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(uID)
        out.writeString(startDate)
        out.writeString(type)
        out.writeString(id)
        out.writeInt(banners.size)
        for (banner in banners) {
            banner.writeToParcel(out, flags)
        }
        out.writeString(name)
        out.writeString(title)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordAtWorkPayloadItemData> = WordAtWorkPayloadItemDataCreator()
    }
}

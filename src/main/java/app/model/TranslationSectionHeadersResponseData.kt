/*
 * Holds translated section headers with a string status and writes them to a Parcel as the status,
 * then the item count, then each item in list order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TranslationSectionHeadersResponseData(
    val status: String,
    val data: ArrayList<TranslatedSectionHeadersData>
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TranslationSectionHeadersResponseData> = TranslationSectionHeadersResponseDataCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        // The count comes before the items so the reader knows how many to rebuild.
        out.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(out, flags)
        }
    }
}

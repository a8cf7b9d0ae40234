/*
 * Holds one translated section header (the source text plus its language code, name and
 * translation) and writes the five strings to a parcel in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class TranslatedSectionHeadersData(
        val sn: String,
        val mainText: String,
        val languageCode: String,
        val languageName: String,
        val translatedText: String
): Parcelable {
    override fun describeContents()= 0

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // This order is the parcel layout, so reordering these writes breaks reading.
        dest.writeString(sn)
        dest.writeString(mainText)
        dest.writeString(languageCode)
        dest.writeString(languageName)
        dest.writeString(translatedText)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<TranslatedSectionHeadersData> = TranslatedSectionHeadersCreator()
    }
}

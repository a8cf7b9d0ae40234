/*
 * Parcels a status string and a list of translation entries, the list as a count then each entry,
 * which the creator reads back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentaryTranslationsResponseData(
    val status: String,
    val data: ArrayList<DocumentaryTranslationsData>
):Parcelable{

    companion object{
        @JvmField
        val CREATOR = DocumentaryTranslationsResponseDataCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeInt(data.size)
        data.forEach { it.writeToParcel(out, flags) }
    }
}

/*
 * Request payload naming one documentary by id, parcelled as a single string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class DocumentaryTranslationsRequestData(val documentaryId: String) : Parcelable {
    /**
     * Returning 0 declares that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.documentaryId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DocumentaryTranslationsRequestData> =
            DocumentaryTranslationsRequestDataCreator()
    }
}

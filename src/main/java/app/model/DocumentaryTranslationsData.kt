/*
 * Carries one documentary's title and video URL for a given language through an Android Parcel.
 * writeToParcel writes the five strings in declaration order, and CREATOR reads them back in that
 * same order, so any field change must be made in both places.
 */
package app.model

data class DocumentaryTranslationsData(
    val sn: String,
    val documentaryId: String,
    val language: String,
    val title: String,
    val videoURL: String
) : android.os.Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(documentaryId)
        parcel.writeString(language)
        parcel.writeString(title)
        parcel.writeString(videoURL)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<DocumentaryTranslationsData> {
        /**
         * A null string read back becomes the text "null", because toString() on a null String?
         * returns that instead of throwing.
         */
        override fun createFromParcel(parcel: android.os.Parcel): DocumentaryTranslationsData {
            return DocumentaryTranslationsData(
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString(),
                parcel.readString().toString()
            )
        }

        override fun newArray(size: Int): Array<DocumentaryTranslationsData?> {
            return arrayOfNulls(size)
        }
    }
}

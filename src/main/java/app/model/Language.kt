/*
 * Describes a language by title, thumbnail and id, and writes those three strings to a Parcel in
 * declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Language(
    val title: String,
    val thumbnail: String,
    val id: String
):Parcelable {

    override fun toString(): String {
        return "Language(title=$title, thumbnail=$thumbnail, id=$id)"
    }


    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(thumbnail)
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Language> = LanguageCreator()
    }
}

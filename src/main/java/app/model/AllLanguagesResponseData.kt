/*
 * Carries a status flag and a list of Language entries across an Android Parcel. The Parcel
 * constructor reads fields in the order writeToParcel writes them: the status int, then the list
 * size, then each element.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AllLanguagesResponseData(val status:Boolean, val data: ArrayList<Language>) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        ArrayList<Language>().apply {
            // list is stored as its size followed by each element
            repeat(parcel.readInt()) { add(Language.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
        // The size goes first so the reader knows how many elements to rebuild; an empty list
        // writes only 0.
        parcel.writeInt(data.size)
        for (language in data) {
            language.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllLanguagesResponseData> {
        override fun createFromParcel(parcel: Parcel): AllLanguagesResponseData {
            return AllLanguagesResponseData(parcel)
        }

        override fun newArray(size: Int): Array<AllLanguagesResponseData?> {
            return arrayOfNulls(size)
        }
    }

}

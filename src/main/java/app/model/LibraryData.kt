/*
 * Holds six string fields describing a library item and copies them through an Android Parcel.
 * writeToParcel and the Parcel constructor use the same fixed order: cover_url, description, id,
 * title, m_type, year.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class LibraryData(val cover_url : String, val description: String, val id: String, val title: String, val m_type:String, val year:String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping two writes here without changing the constructor would silently shift values,
        // for example putting the title into id.
        parcel.writeString(cover_url)
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(m_type)
        parcel.writeString(year)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LibraryData> {
        override fun createFromParcel(parcel: Parcel): LibraryData {
            return LibraryData(parcel)
        }

        override fun newArray(size: Int): Array<LibraryData?> {
            return arrayOfNulls(size)
        }
    }

}

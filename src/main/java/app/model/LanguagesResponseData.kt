/*
 * Wraps a status flag and a nested response object for passing through a Parcel. The flag is
 * written as an int, and the nested object then appends its own fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class LanguagesResponseData(
    val status : Boolean,
    val data: CategoryAlbumResponseData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (status) 1 else 0)
        data.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LanguagesResponseData> = object : Parcelable.Creator<LanguagesResponseData> {
            override fun createFromParcel(parcel: Parcel): LanguagesResponseData {
                return LanguagesResponseData(
                    parcel.readInt() != 0,
                    parcelableCreator<CategoryAlbumResponseData>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LanguagesResponseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

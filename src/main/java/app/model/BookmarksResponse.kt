/*
 * Carries an optional series list and message, writing them to a Parcel in the order the creator
 * must read them back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class BookmarksResponse (
    val Series: ArrayList<Series>?,
    val Message: String?
):Parcelable{
    companion object{
        @JvmField
        val CREATOR = BookmarksResponseCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0 or 1 flag records null before any count is written.
        if (Series == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(Series.size)
            Series.forEach { series ->
                series.writeToParcel(out, flags)
            }

        }
        out.writeString(Message)
    }


}

/*
 * Pairs an integer icon with a title string and parcels them as an int followed by a string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class MainMenuItem (
    val icon:Int,
    val title: String
        ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(icon)
        out.writeString(title)
    }

    companion object CREATOR:Parcelable.Creator<MainMenuItem>{
        override fun createFromParcel(source: Parcel?): MainMenuItem {
            // readInt must come before readString to match writeToParcel; because the types
            // differ, a mismatched order misreads the parcel data.
            return MainMenuItem(
                source?.readInt()!!,
                source?.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out MainMenuItem?> {
            return arrayOfNulls(size)
        }

    }
}

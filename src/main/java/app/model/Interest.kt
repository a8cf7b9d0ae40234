/*
 * Models a selectable interest with an id, image, status and timestamps, parcelling every field
 * including the mutable selection flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Interest(
    val PK: Int,
    val title: String,
    val img: String,
    val status: Int,
    val created_at: String,
    val updated_at: String,
    var isSelected: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.PK)
        out.writeString(this.title)
        out.writeString(this.img)
        out.writeInt(this.status)
        out.writeString(this.created_at)
        out.writeString(this.updated_at)
        // Selection is written as 1 or 0; because isSelected is a var, the value parcelled is
        // whatever it holds at write time, so a toggle made before writing is kept.
        out.writeInt(if(isSelected) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Interest> = InterestCreator()
    }
}

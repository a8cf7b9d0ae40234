/*
 * Carries a title and id through an Android Parcel, writing Title then Id; the creator in CREATOR
 * must read them in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryTagV2(
    val Title: String,
    val Id: String,

):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryTagV2> = CategoryTagV2Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(Title)
        out.writeString(Id)

    }
}

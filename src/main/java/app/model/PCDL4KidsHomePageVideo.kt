/*
 * Describes a video by id, name, image, url and production, all strings, and parcels them in that
 * declared order. The CREATOR companion reads them back by position in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PCDL4KidsHomePageVideo(
    val id: String,
    val name: String,
    val image: String,
    val url: String,
    var production: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(image)
        out.writeString(url)
        // production is a var, so this writes its value at parceling time, which may differ from
        // the value it was constructed with.
        out.writeString(production)
    }

    companion object CREATOR : Parcelable.Creator<PCDL4KidsHomePageVideo> {
        override fun createFromParcel(source: Parcel?): PCDL4KidsHomePageVideo {
            return PCDL4KidsHomePageVideo(
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<out PCDL4KidsHomePageVideo?> {
            return arrayOfNulls(size)
        }

    }
}

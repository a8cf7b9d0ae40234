/*
 * Holds one banner's image, optional link and trailer, status, expiry time, position and clickable
 * flag, and writes them to an Android Parcel so the banner can pass between components.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class Banner(val img:String,val url:String?=null,val status:String,val expireTime:Long,val position:Int,
                  val isClickable:Int=0,val trailer:String?=null):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {

        // Fields are written in declaration order, and parcels carry no field names, so the reader
        // must take the same types in this exact order.
        parcel.writeString(img)
        parcel.writeString(url)
        parcel.writeString(status)
        parcel.writeLong(expireTime)
        parcel.writeInt(position)
        parcel.writeInt(isClickable)
        parcel.writeString(trailer)


    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Banner> =

            BannerCreator()
    }
}

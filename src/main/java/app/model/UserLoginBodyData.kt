/*
 * Holds the profile, balances and library from a login and flattens it into a Parcel.
 * writeToParcel emits the fields in declaration order, and CREATOR's creator must read back the
 * same sequence, including the flags written before the nullable numbers and the library list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.LibraryData as LibraryItem

data class UserLoginBodyData (
    val email : String? = null,
    val token : String? = null,
    val title : String? = null,
    val first_name : String? = null,
    val last_name : String? = null,
    val church : String? = null,
    val zone : String? = null,
    val avatar_url : String? = null,
    val wallet_balance : Float? = null,
    val subscription_expiration : Float? = null,
    val subscription_name : String? = null,
    val affiliate : String? = null,
    val zonal_code : String ? = null,
    val midaRaUserId : String?= null,
    val library: ArrayList<LibraryItem>? = null

) :Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserLoginBodyData> = UserLoginBodyDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(email)
        out.writeString(token)
        out.writeString(title)
        out.writeString(first_name)
        out.writeString(last_name)
        out.writeString(church)
        out.writeString(zone)
        out.writeString(avatar_url)
        // A 0/1 flag comes before each nullable float, so null writes only 0, while 12.5 writes 1
        // then 12.5. Strings need no flag because writeString accepts null.
        if (wallet_balance == null) {
            out.writeInt(0/*false*/)
        } else {
            out.writeInt(1/*true*/)
            out.writeFloat(wallet_balance)
        }
        if (subscription_expiration == null) {
            out.writeInt(0/*false*/)
        } else {
            out.writeInt(1/*true*/)
            out.writeFloat(subscription_expiration)
        }
        out.writeString(subscription_name)
        out.writeString(affiliate)
        out.writeString(zonal_code)
        out.writeString(midaRaUserId)
        // A null list writes only 0. Otherwise the code writes 1, then the count, then each item's
        // fields back to back with no separators, so two items give 1, 2, item one, item two.
        if (library == null) {
            out.writeInt(0/*false*/)
        } else {
            out.writeInt(1/*true*/)
            out.writeInt(library.size)

            library.forEach { it.writeToParcel(out, flags) }
        }

    }

}

/*
 * Builds a registration request from userId and affiliateId, with operation defaulting to insert,
 * and parcels all three strings in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class WordFestInsertRegistrationWithAffiliateRequest (
    val operation:String="insert",
    val userId:String,
    val affiliateId:String
        ):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(operation)
        out.writeString(userId)
        out.writeString(affiliateId)
    }

    companion object CREATOR:Parcelable.Creator<WordFestInsertRegistrationWithAffiliateRequest>{
        override fun createFromParcel(source: Parcel?): WordFestInsertRegistrationWithAffiliateRequest {
            // The arguments are positional, so the insert default is not used here: the parcelled
            // operation is kept, and the next two reads fill userId and affiliateId.
            return WordFestInsertRegistrationWithAffiliateRequest(
                source?.readString()!!,
                source?.readString()!!,
                source?.readString()!!
            )
        }

        override fun newArray(size: Int): Array<out WordFestInsertRegistrationWithAffiliateRequest?> {
            return arrayOfNulls(size)
        }

    }
}

/*
 * Holds a study participant record of eleven strings and passes it between components through a
 * Parcel. Every field is written with writeString in declaration order and read back in the same
 * order, so adding or moving a property means changing both methods together. status and
 * espeesDonated are var, so an instance can be updated before it is parcelled again.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EOYStudyUser(
     val sn: String,
     val email: String,
     val studyCode: String,
     val zonalCode: String,
     val groupCode: String,
     val telephone: String,
     val midaRaUsername: String,
     val midaRaUserId: String = "",
     val dateCreated: String,
      var status: String,
     var espeesDonated: String
): Parcelable {
    /**
     * Writes the eleven strings in constructor order; the reader in CREATOR depends on this exact
     * sequence because a Parcel carries no field names.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(sn)
            writeString(email)
            writeString(studyCode)
            writeString(zonalCode)
            writeString(groupCode)
            writeString(telephone)
            writeString(midaRaUsername)
            writeString(midaRaUserId)
            writeString(dateCreated)
            writeString(status)
            writeString(espeesDonated)
        }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<EOYStudyUser> {
        override fun createFromParcel(parcel: Parcel): EOYStudyUser {
            // Each read must line up with the write sequence above. midaRaUserId always comes
            // from the parcel, so its empty default applies only to direct construction.
            return EOYStudyUser(
                sn = parcel.readString() as String,
                email = parcel.readString() as String,
                studyCode = parcel.readString() as String,
                zonalCode = parcel.readString() as String,
                groupCode = parcel.readString() as String,
                telephone = parcel.readString() as String,
                midaRaUsername = parcel.readString() as String,
                midaRaUserId = parcel.readString() as String,
                dateCreated = parcel.readString() as String,
                status = parcel.readString() as String,
                espeesDonated = parcel.readString() as String
            )
        }

        /**
         * Parcelable.Creator uses this to allocate typed arrays, and every slot starts out null.
         */
        override fun newArray(size: Int): Array<EOYStudyUser?> {
            return arrayOfNulls(size)
        }

    }

}

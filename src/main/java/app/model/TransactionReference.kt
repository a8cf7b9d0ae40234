/*
 * Wraps one reference string so it can be passed as a Parcelable; writeToParcel writes only that
 * string, and TransactionReferenceCreator backs CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.TransactionReferenceCreator

data class TransactionReference(
    val reference: String,
) : Parcelable {
    /**
     * Zero declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.writeString(reference)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionReference> = TransactionReferenceCreator()
    }
}

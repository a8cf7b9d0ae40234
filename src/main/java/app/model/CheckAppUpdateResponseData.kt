/*
 * Wraps an update-check result: a status flag and an AppVersions value, parcelled with the flag
 * first and the nested value's fields after it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class CheckAppUpdateResponseData(val status: Boolean, val data: AppVersions) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Booleans go in as ints, 1 for true and 0 for false.
        out.writeInt(if (this.status) 1 else 0)
        // The nested fields are written directly, with no class name or null marker, so a reader
        // must rebuild AppVersions from this exact position.
        this.data.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckAppUpdateResponseData> = CheckAppUpdateResponseDataCreator()
    }
}

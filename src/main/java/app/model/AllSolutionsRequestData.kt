/*
 * Immutable value holding one token string, made Parcelable by writing that string and reading it
 * back through CREATOR.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AllSolutionsRequestData(val token: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllSolutionsRequestData> = AllSolutionsRequestDataCreator()
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.token)
    }
}

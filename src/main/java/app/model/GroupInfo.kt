/*
 * Pairs a group name with its id and makes the pair parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class GroupInfo(
    val group_name: String,
    val group_id: String
):Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the name is printed, so two groups with the same name look alike here even though
     * equality still compares the id.
     */
    override fun toString(): String {
        return group_name
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(group_name)
        parcel.writeString(group_id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInfo> = GroupInfoCreator()
    }
}

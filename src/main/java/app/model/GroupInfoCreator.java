/*
 * Rebuilds a GroupInfo from two strings read back from the Parcel in the order they were written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GroupInfoCreator implements Parcelable.Creator<GroupInfo> {
    @Override
    public final GroupInfo createFromParcel(Parcel parcel) {
        return new GroupInfo(parcel.readString(), parcel.readString());
    }

    @Override
    public final GroupInfo[] newArray(int size) {
        return new GroupInfo[size];
    }
}

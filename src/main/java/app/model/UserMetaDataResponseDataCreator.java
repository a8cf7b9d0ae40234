/*
 * Rebuilds UserMetaDataResponseData from an int flag, where any nonzero value means true, followed
 * by a string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserMetaDataResponseDataCreator implements Parcelable.Creator<UserMetaDataResponseData> {
    @Override
    public final UserMetaDataResponseData createFromParcel(Parcel parcel) {
        return new UserMetaDataResponseData(parcel.readInt() != 0, parcel.readString());
    }

    @Override
    public final UserMetaDataResponseData[] newArray(int size) {
        return new UserMetaDataResponseData[size];
    }
}

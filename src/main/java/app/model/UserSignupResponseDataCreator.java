/*
 * Rebuilds UserSignupResponseData from an int that stays an int, then a string, read in that
 * order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserSignupResponseDataCreator implements Parcelable.Creator<UserSignupResponseData> {
    @Override
    public final UserSignupResponseData createFromParcel(Parcel parcel) {
        return new UserSignupResponseData(parcel.readInt(), parcel.readString());
    }

    @Override
    public final UserSignupResponseData[] newArray(int size) {
        return new UserSignupResponseData[size];
    }
}

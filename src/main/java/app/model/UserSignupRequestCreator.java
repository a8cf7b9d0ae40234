/*
 * Rebuilds a UserSignupRequestData from strings only. Because every parameter read here is a
 * string, a change in the writer's order goes undetected and shifts values into neighbouring
 * fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the seven strings back in the order UserSignupRequestData.writeToParcel wrote them.
 */
public final class UserSignupRequestCreator implements Parcelable.Creator<UserSignupRequestData> {
    @Override
    public UserSignupRequestData createFromParcel(Parcel parcel) {
        return new UserSignupRequestData(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public UserSignupRequestData[] newArray(int size) {
        return new UserSignupRequestData[size];
    }
}

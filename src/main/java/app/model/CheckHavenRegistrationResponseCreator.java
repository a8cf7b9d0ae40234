/*
 * Rebuilds CheckHavenRegistrationResponseData from a single int read from the Parcel, where 0
 * becomes false and any other value becomes true.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckHavenRegistrationResponseCreator implements Parcelable.Creator<CheckHavenRegistrationResponseData> {
    @Override
    public final CheckHavenRegistrationResponseData createFromParcel(Parcel parcel) {
        return new CheckHavenRegistrationResponseData(parcel.readInt() != 0);
    }

    @Override
    public final CheckHavenRegistrationResponseData[] newArray(int size) {
        return new CheckHavenRegistrationResponseData[size];
    }
}

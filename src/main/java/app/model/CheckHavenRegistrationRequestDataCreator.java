/*
 * Rebuilds CheckHavenRegistrationRequestData from two strings read back in the order they were
 * written, and newArray supplies the typed array that Parcel needs for arrays of this type.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckHavenRegistrationRequestDataCreator implements Parcelable.Creator<CheckHavenRegistrationRequestData> {
    @Override
    public final CheckHavenRegistrationRequestData createFromParcel(Parcel parcel) {
        return new CheckHavenRegistrationRequestData(parcel.readString(), parcel.readString());
    }

    @Override
    public final CheckHavenRegistrationRequestData[] newArray(int size) {
        return new CheckHavenRegistrationRequestData[size];
    }
}

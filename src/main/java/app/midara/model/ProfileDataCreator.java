package app.midara.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * ProfileData writes only its Profile, so reading it back is reading that Profile.
 */
public final class ProfileDataCreator implements Parcelable.Creator<ProfileData> {
    @Override
    public ProfileData createFromParcel(Parcel parcel) {
        return new ProfileData(Profile.CREATOR.createFromParcel(parcel));
    }

    @Override
    public ProfileData[] newArray(int size) {
        return new ProfileData[size];
    }
}

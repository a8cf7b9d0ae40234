package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AppVersionCreator implements Parcelable.Creator<AppVersion> {
    @Override
    public final AppVersion createFromParcel(Parcel parcel) {
        // forceUpdate was written as an int between the two leading fields and url.
        return new AppVersion(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final AppVersion[] newArray(int size) {
        return new AppVersion[size];
    }
}

/*
 * Rebuilds a Profile from a parcel and sizes arrays of it for Android's Parcelable machinery.
 */
package app.midara.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a Profile back in the order Profile.writeToParcel wrote it.
 */
public final class ProfileCreator implements Parcelable.Creator<Profile> {
    @Override
    public Profile createFromParcel(Parcel parcel) {
        // The one boolean travels as an int, nonzero meaning true, and the long sits second to
        // last, so every read must stay in write order.
        return new Profile(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readLong(), parcel.readString());
    }

    @Override
    public Profile[] newArray(int size) {
        return new Profile[size];
    }
}

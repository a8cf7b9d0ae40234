/*
 * Rebuilds a LocationData from two strings read in write order; a string written as null reads
 * back as null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationDataCreator implements Parcelable.Creator<LocationData> {
    @Override
    public final LocationData createFromParcel(Parcel parcel) {
        return new LocationData(parcel.readString(), parcel.readString());
    }

    @Override
    public final LocationData[] newArray(int size) {
        return new LocationData[size];
    }
}

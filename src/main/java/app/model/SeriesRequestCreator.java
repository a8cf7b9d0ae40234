/*
 * Rebuilds a SeriesRequest from two strings read in order from the Parcel, and newArray gives
 * Parcel a typed array of the requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SeriesRequestCreator implements Parcelable.Creator<SeriesRequest> {
    @Override
    public final SeriesRequest createFromParcel(Parcel parcel) {
        return new SeriesRequest(parcel.readString(), parcel.readString());
    }

    @Override
    public final SeriesRequest[] newArray(int size) {
        return new SeriesRequest[size];
    }
}

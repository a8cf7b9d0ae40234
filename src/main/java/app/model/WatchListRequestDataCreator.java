/*
 * Rebuilds WatchListRequestData from two strings read in the order the constructor takes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WatchListRequestDataCreator implements Parcelable.Creator<WatchListRequestData> {
    @Override
    public final WatchListRequestData createFromParcel(Parcel parcel) {
        return new WatchListRequestData(parcel.readString(), parcel.readString());
    }

    @Override
    public final WatchListRequestData[] newArray(int size) {
        return new WatchListRequestData[size];
    }
}

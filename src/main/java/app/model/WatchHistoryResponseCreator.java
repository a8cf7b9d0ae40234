/*
 * Rebuilds WatchHistoryResponseNoData from an int flag read as a boolean and a string list built
 * by Parcel.createStringArrayList, which returns null if a null list was written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WatchHistoryResponseCreator implements Parcelable.Creator<WatchHistoryResponseNoData> {
    @Override
    public final WatchHistoryResponseNoData createFromParcel(Parcel parcel) {
        return new WatchHistoryResponseNoData(parcel.readInt() != 0, parcel.createStringArrayList());
    }

    @Override
    public final WatchHistoryResponseNoData[] newArray(int size) {
        return new WatchHistoryResponseNoData[size];
    }
}

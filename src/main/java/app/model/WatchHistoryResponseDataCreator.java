/*
 * Rebuilds WatchHistoryResponseData from an int flag read as a boolean and a presence marker. A
 * marker of 0 gives null, and otherwise a WatchHistoryFullData is read inline.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WatchHistoryResponseDataCreator implements Parcelable.Creator<WatchHistoryResponseData> {
    @Override
    public final WatchHistoryResponseData createFromParcel(Parcel parcel) {
        return new WatchHistoryResponseData(parcel.readInt() != 0, parcel.readInt() == 0 ? null : WatchHistoryFullData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final WatchHistoryResponseData[] newArray(int size) {
        return new WatchHistoryResponseData[size];
    }
}

/*
 * Rebuilds an AddWatchHistoryResponse from a Parcel by reading an int flag, where any nonzero
 * value means true, and then a string, in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AddWatchHistoryResponseCreator implements Parcelable.Creator<AddWatchHistoryResponse> {
    @Override
    public final AddWatchHistoryResponse createFromParcel(Parcel parcel) {
        return new AddWatchHistoryResponse(parcel.readInt() != 0, parcel.readString());
    }

    @Override
    public final AddWatchHistoryResponse[] newArray(int size) {
        return new AddWatchHistoryResponse[size];
    }
}

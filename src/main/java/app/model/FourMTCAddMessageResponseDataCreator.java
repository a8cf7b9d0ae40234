/*
 * Rebuilds the add-message reply as an int and then a string, in write order, and supplies typed
 * arrays for bulk reads.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourMTCAddMessageResponseDataCreator implements Parcelable.Creator<FourMTCAddMessageResponseData> {
    @Override
    public final FourMTCAddMessageResponseData createFromParcel(Parcel parcel) {
        return new FourMTCAddMessageResponseData(parcel.readInt(), parcel.readString());
    }

    @Override
    public final FourMTCAddMessageResponseData[] newArray(int size) {
        return new FourMTCAddMessageResponseData[size];
    }
}

/*
 * Restores the one-string zones query that ZonesService.getZones posts, and allocates arrays of
 * it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class GetZonesRequestDataCreator implements Parcelable.Creator<GetZonesRequestData> {
    @Override
    public final GetZonesRequestData createFromParcel(Parcel parcel) {
        // A single read consumes the whole record.
        return new GetZonesRequestData(parcel.readString());
    }

    @Override
    public final GetZonesRequestData[] newArray(int size) {
        return new GetZonesRequestData[size];
    }
}

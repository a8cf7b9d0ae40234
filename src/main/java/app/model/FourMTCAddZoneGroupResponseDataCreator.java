/*
 * Restores the reply to ZoneGroupApi.updateZoneGroup from a parcel as an int and then a string,
 * read in write order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourMTCAddZoneGroupResponseDataCreator implements Parcelable.Creator<FourMTCAddZoneGroupResponseData> {
    @Override
    public final FourMTCAddZoneGroupResponseData createFromParcel(Parcel parcel) {
        return new FourMTCAddZoneGroupResponseData(parcel.readInt(), parcel.readString());
    }

    /**
     * Null-filled array.
     */
    @Override
    public final FourMTCAddZoneGroupResponseData[] newArray(int size) {
        return new FourMTCAddZoneGroupResponseData[size];
    }
}

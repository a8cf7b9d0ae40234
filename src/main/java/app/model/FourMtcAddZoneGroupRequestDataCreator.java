/*
 * Restores the three-string body that ZoneGroupApi.updateZoneGroup posts; the reads must follow
 * the order the strings were written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourMtcAddZoneGroupRequestDataCreator implements Parcelable.Creator<FourMTCAddZoneGroupRequestData> {
    @Override
    public final FourMTCAddZoneGroupRequestData createFromParcel(Parcel parcel) {
        return new FourMTCAddZoneGroupRequestData(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final FourMTCAddZoneGroupRequestData[] newArray(int size) {
        return new FourMTCAddZoneGroupRequestData[size];
    }
}

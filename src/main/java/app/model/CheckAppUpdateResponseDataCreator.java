/*
 * Restores an update-check reply from a parcel: a status flag and the nested version data, which
 * is read with no null marker before it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CheckAppUpdateResponseDataCreator implements Parcelable.Creator<CheckAppUpdateResponseData> {
    @Override
    public final CheckAppUpdateResponseData createFromParcel(Parcel parcel) {
        // The status int comes first, then the nested AppVersions inline.
        return new CheckAppUpdateResponseData(parcel.readInt() != 0, AppVersions.CREATOR.createFromParcel(parcel));
    }

    /**
     * Allocates arrays for the framework to fill.
     */
    @Override
    public final CheckAppUpdateResponseData[] newArray(int size) {
        return new CheckAppUpdateResponseData[size];
    }
}

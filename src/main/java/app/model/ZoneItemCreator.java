/*
 * Rebuilds a ZoneItem from two strings read back in order, and newArray creates the typed array
 * that Parcel requests.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ZoneItemCreator implements Parcelable.Creator<ZoneItem> {
    @Override
    public final ZoneItem createFromParcel(Parcel parcel) {
        return new ZoneItem(parcel.readString(), parcel.readString());
    }

    @Override
    public final ZoneItem[] newArray(int size) {
        return new ZoneItem[size];
    }
}

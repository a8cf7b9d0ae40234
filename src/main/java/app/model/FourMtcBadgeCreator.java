/*
 * Rebuilds a FourMtcBadge from one int followed by two strings, and reading them in any other
 * order would misalign the Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourMtcBadgeCreator implements Parcelable.Creator<FourMtcBadge> {
    @Override
    public final FourMtcBadge createFromParcel(Parcel parcel) {
        return new FourMtcBadge(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public final FourMtcBadge[] newArray(int size) {
        return new FourMtcBadge[size];
    }
}

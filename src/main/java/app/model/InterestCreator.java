/*
 * Rebuilds an Interest from seven values read in constructor order. The last int becomes true for
 * any nonzero value, so 0 is the only false.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class InterestCreator implements Parcelable.Creator<Interest> {
    @Override
    public final Interest createFromParcel(Parcel parcel) {
        // PK, title, img, status, created_at, updated_at, isSelected.
        return new Interest(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
    }

    @Override
    public final Interest[] newArray(int size) {
        return new Interest[size];
    }
}

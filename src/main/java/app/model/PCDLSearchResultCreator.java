/*
 * Rebuilds a PCDLSearchResult from nine values passed to the constructor in read order. Java
 * evaluates arguments left to right, so the call itself fixes the read sequence.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PCDLSearchResultCreator implements Parcelable.Creator<PCDLSearchResult> {
    @Override
    public final PCDLSearchResult createFromParcel(Parcel parcel) {
        // Four strings, two doubles, an int, then two strings.
        return new PCDLSearchResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public final PCDLSearchResult[] newArray(int size) {
        return new PCDLSearchResult[size];
    }
}

/*
 * Rebuilds a Solution from five strings read in constructor order; each one is null if null was
 * written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SolutionCreator implements Parcelable.Creator<Solution> {
    @Override
    public final Solution createFromParcel(Parcel parcel) {
        return new Solution(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Solution[] newArray(int size) {
        return new Solution[size];
    }
}

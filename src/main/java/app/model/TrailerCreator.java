/*
 * Rebuilds a Trailer from four strings read in constructor order, matching the writer's order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrailerCreator implements Parcelable.Creator<Trailer> {
    @Override
    public final Trailer createFromParcel(Parcel parcel) {
        return new Trailer(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Trailer[] newArray(int size) {
        return new Trailer[size];
    }
}

/*
 * Rebuilds a CategoryTagV2 from a parcel as two strings read in write order; CategoryTagMapper
 * turns it into a CategoryTag.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CategoryTagV2Creator implements Parcelable.Creator<CategoryTagV2> {
    @Override
    public final CategoryTagV2 createFromParcel(Parcel parcel) {
        return new CategoryTagV2(parcel.readString(), parcel.readString());
    }

    @Override
    public final CategoryTagV2[] newArray(int size) {
        return new CategoryTagV2[size];
    }
}

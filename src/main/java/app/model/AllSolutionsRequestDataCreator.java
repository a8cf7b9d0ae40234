/*
 * Restores an AllSolutionsRequestData from a parcel that holds a single string, and allocates
 * typed arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AllSolutionsRequestDataCreator implements Parcelable.Creator<AllSolutionsRequestData> {
    @Override
    public final AllSolutionsRequestData createFromParcel(Parcel parcel) {
        // If a null string was written, readString gives back null here.
        return new AllSolutionsRequestData(parcel.readString());
    }

    @Override
    public final AllSolutionsRequestData[] newArray(int size) {
        return new AllSolutionsRequestData[size];
    }
}

/*
 * Rebuilds a OneBillionSolutionProduct from a string followed by an int, read in the order the
 * matching writer must use.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OneBillionSolutionProductCreator implements Parcelable.Creator<OneBillionSolutionProduct> {
    @Override
    public final OneBillionSolutionProduct createFromParcel(Parcel parcel) {
        return new OneBillionSolutionProduct(parcel.readString(), parcel.readInt());
    }

    @Override
    public final OneBillionSolutionProduct[] newArray(int size) {
        return new OneBillionSolutionProduct[size];
    }
}

/*
 * Rebuilds a DictionarySearchResult from four strings read in sequence, and the argument order
 * must match the order in which they were written or the fields end up swapped.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DictionarySearchResultCreator implements Parcelable.Creator<DictionarySearchResult> {
    @Override
    public final DictionarySearchResult createFromParcel(Parcel parcel) {
        return new DictionarySearchResult(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final DictionarySearchResult[] newArray(int size) {
        return new DictionarySearchResult[size];
    }
}

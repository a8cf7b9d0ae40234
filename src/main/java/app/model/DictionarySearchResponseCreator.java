/*
 * Rebuilds a DictionarySearchResponse from a Parcel: an int read as a boolean, then a count
 * followed by that many DictionarySearchResult entries.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class DictionarySearchResponseCreator implements Parcelable.Creator<DictionarySearchResponse> {
    @Override
    public final DictionarySearchResponse createFromParcel(Parcel parcel) {
        boolean readBoolean = parcel.readInt() != 0;
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        int index = 0;
        // Each result is read through DictionarySearchResult.CREATOR, and the loop runs until the
        // helper's returned index equals the count, so a count of 0 leaves the list empty.
        while (index != readInt) {
            index = StringUtils.addFromParcel(DictionarySearchResult.CREATOR, parcel, arrayList, index, 1);
        }
        return new DictionarySearchResponse(readBoolean, arrayList);
    }

    @Override
    public final DictionarySearchResponse[] newArray(int size) {
        return new DictionarySearchResponse[size];
    }
}

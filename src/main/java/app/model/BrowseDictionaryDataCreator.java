/*
 * Rebuilds BrowseDictionaryData from a Parcel by reading a string, a count, and then that many
 * Series entries, in the order they were written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class BrowseDictionaryDataCreator implements Parcelable.Creator<BrowseDictionaryData> {
    @Override
    public final BrowseDictionaryData createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        int index = 0;
        // Ends when the index returned by the helper reaches the count, so with a count of 0 no
        // Series is read.
        while (index != readInt) {
            index = StringUtils.addFromParcel(Series.CREATOR, parcel, arrayList, index, 1);
        }
        return new BrowseDictionaryData(readString, arrayList);
    }

    @Override
    public final BrowseDictionaryData[] newArray(int size) {
        return new BrowseDictionaryData[size];
    }
}

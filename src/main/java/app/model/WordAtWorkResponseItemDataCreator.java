/*
 * Rebuilds WordAtWorkResponseItemData from a counted list of WordAtWorkResponseVideoData entries
 * followed by two ints.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class WordAtWorkResponseItemDataCreator implements Parcelable.Creator<WordAtWorkResponseItemData> {
    @Override
    public final WordAtWorkResponseItemData createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        int index = 0;
        while (index != readInt) {
            index = StringUtils.addFromParcel(WordAtWorkResponseVideoData.CREATOR, parcel, arrayList, index, 1);
        }
        // The two ints are read only after the loop, because they follow the list in the Parcel.
        // Left-to-right evaluation puts the first of them in the second constructor argument.
        return new WordAtWorkResponseItemData(arrayList, parcel.readInt(), parcel.readInt());
    }

    @Override
    public final WordAtWorkResponseItemData[] newArray(int size) {
        return new WordAtWorkResponseItemData[size];
    }
}

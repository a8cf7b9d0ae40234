/*
 * Rebuilds a WordFestResponse from an int read as a boolean and a counted list of
 * WordFestResponseData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class WordFestResponseCreator implements Parcelable.Creator<WordFestResponse> {
    @Override
    public final WordFestResponse createFromParcel(Parcel parcel) {
        boolean status = parcel.readInt() != 0;
        // The count is read without a presence flag, so the resulting list is never null. A count
        // of 0 gives an empty list.
        int arrayListSize = parcel.readInt();
        ArrayList arrayList = new ArrayList(arrayListSize);
        int index = 0;
        while (index != arrayListSize) {
            index = StringUtils.addFromParcel(WordFestResponseData.CREATOR, parcel, arrayList, index, 1);
        }
        return new WordFestResponse(status, arrayList);
    }

    @Override
    public final WordFestResponse[] newArray(int size) {
        return new WordFestResponse[size];
    }
}

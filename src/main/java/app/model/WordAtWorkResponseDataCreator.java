/*
 * Rebuilds a WordAtWorkResponseData from a boolean int, a campaign title and a counted list of
 * WordAtWorkResponseItemData, in that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class WordAtWorkResponseDataCreator implements Parcelable.Creator<WordAtWorkResponseData> {
    @Override
    public final WordAtWorkResponseData createFromParcel(Parcel parcel) {
        boolean status = parcel.readInt() != 0;
        String campaignTitle = parcel.readString();
        // No null flag comes before the count, so a list comes back empty, never null, when the
        // count is 0.
        int arrayListSize = parcel.readInt();
        ArrayList arrayList = new ArrayList(arrayListSize);
        int index = 0;
        while (index != arrayListSize) {
            index = StringUtils.addFromParcel(WordAtWorkResponseItemData.CREATOR, parcel, arrayList, index, 1);
        }
        return new WordAtWorkResponseData(status, campaignTitle, arrayList);
    }

    @Override
    public final WordAtWorkResponseData[] newArray(int size) {
        return new WordAtWorkResponseData[size];
    }
}

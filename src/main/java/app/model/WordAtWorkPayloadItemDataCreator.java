/*
 * Rebuilds a WordAtWorkPayloadItemData from four strings, a counted WordAtWorkBanner list and
 * three more strings, matching the constructor's parameter order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class WordAtWorkPayloadItemDataCreator implements Parcelable.Creator<WordAtWorkPayloadItemData> {
    @Override
    public final WordAtWorkPayloadItemData createFromParcel(Parcel parcel) {
        String uID = parcel.readString();
        String startDate = parcel.readString();
        String type = parcel.readString();
        String id = parcel.readString();
        // The banners sit between id and name.
        int bannersSize = parcel.readInt();
        ArrayList banners = new ArrayList(bannersSize);
        int index = 0;
        while (index != bannersSize) {
            index = StringUtils.addFromParcel(WordAtWorkBanner.CREATOR, parcel, banners, index, 1);
        }
        // The last three readString calls sit in the argument list. They run left to right after
        // the banner loop, so they take the strings that follow the banners.
        return new WordAtWorkPayloadItemData(uID, startDate, type, id, banners, parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final WordAtWorkPayloadItemData[] newArray(int size) {
        return new WordAtWorkPayloadItemData[size];
    }
}

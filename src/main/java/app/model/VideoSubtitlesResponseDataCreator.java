/*
 * Rebuilds a VideoSubtitlesResponseData from one string followed by a counted list of
 * VideoSubtitlesData, which is read with the StringUtils.addFromParcel loop.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class VideoSubtitlesResponseDataCreator implements Parcelable.Creator<VideoSubtitlesResponseData> {
    @Override
    public final VideoSubtitlesResponseData createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        // No null flag comes before the count, so the list is never null. A count of 0 skips the
        // loop and gives an empty list.
        int arrayListSize = parcel.readInt();
        ArrayList arrayList = new ArrayList(arrayListSize);
        int index = 0;
        while (index != arrayListSize) {
            index = StringUtils.addFromParcel(VideoSubtitlesData.CREATOR, parcel, arrayList, index, 1);
        }
        return new VideoSubtitlesResponseData(readString, arrayList);
    }

    @Override
    public final VideoSubtitlesResponseData[] newArray(int size) {
        return new VideoSubtitlesResponseData[size];
    }
}

/*
 * Rebuilds SeriesResponseData from four strings followed by two optional lists, first
 * CategoryTagV2 entries and then SeasonV2 entries. Each list is preceded by an int marker. A
 * marker of 0 means the list was null and nothing more is read for it; otherwise a count and that
 * many entries follow.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class SeriesResponseDataCreator implements Parcelable.Creator<SeriesResponseData> {
    @Override
    public final SeriesResponseData createFromParcel(Parcel parcel) {
        ArrayList arrayList;
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        String readString3 = parcel.readString();
        String readString4 = parcel.readString();
        if (parcel.readInt() == 0) {
            arrayList = null;
        } else {
            int readInt = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt);
            int tagIndex = 0;
            while (tagIndex != readInt) {
                tagIndex = StringUtils.addFromParcel(CategoryTagV2.CREATOR, parcel, arrayList2, tagIndex, 1);
            }
            arrayList = arrayList2;
        }
        ArrayList arrayList3 = null;
        // This marker is read only after the first list is fully consumed. For example, markers 1
        // and 0 with a tag count of 2 give two tags and a null season list.
        if (parcel.readInt() != 0) {
            int readInt2 = parcel.readInt();
            arrayList3 = new ArrayList(readInt2);
            int seasonIndex = 0;
            while (seasonIndex != readInt2) {
                seasonIndex = StringUtils.addFromParcel(SeasonV2.CREATOR, parcel, arrayList3, seasonIndex, 1);
            }
        }
        return new SeriesResponseData(readString, readString2, readString3, readString4, arrayList, arrayList3);
    }

    @Override
    public final SeriesResponseData[] newArray(int size) {
        return new SeriesResponseData[size];
    }
}

/*
 * Rebuilds TranslationSectionHeadersResponseData from a string followed by a counted list of
 * TranslatedSectionHeadersData entries, each read through that type's CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class TranslationSectionHeadersResponseDataCreator implements Parcelable.Creator<TranslationSectionHeadersResponseData> {
    @Override
    public final TranslationSectionHeadersResponseData createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        int index = 0;
        // Stops once the helper's returned index equals the count, so a count of 0 leaves an empty
        // list rather than null.
        while (index != readInt) {
            index = StringUtils.addFromParcel(TranslatedSectionHeadersData.CREATOR, parcel, arrayList, index, 1);
        }
        return new TranslationSectionHeadersResponseData(readString, arrayList);
    }

    @Override
    public final TranslationSectionHeadersResponseData[] newArray(int size) {
        return new TranslationSectionHeadersResponseData[size];
    }
}

/*
 * Reads a translations reply from a parcel: a string, then a counted list of
 * DocumentaryTranslationsData built by their own creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class DocumentaryTranslationsResponseDataCreator implements Parcelable.Creator<DocumentaryTranslationsResponseData> {
    @Override
    public final DocumentaryTranslationsResponseData createFromParcel(Parcel parcel) {
        // The status string is read before the count.
        String readString = parcel.readString();
        int arrayListSize = parcel.readInt();
        // No null flag precedes the list, so a count of 0 gives an empty list.
        ArrayList arrayList = new ArrayList(arrayListSize);
        int index = 0;
        // The loop ends only when the returned index equals the count, so the helper's return
        // value drives each step.
        while (index != arrayListSize) {
            index = StringUtils.addFromParcel(DocumentaryTranslationsData.CREATOR, parcel, arrayList, index, 1);
        }
        return new DocumentaryTranslationsResponseData(readString, arrayList);
    }

    @Override
    public final DocumentaryTranslationsResponseData[] newArray(int size) {
        return new DocumentaryTranslationsResponseData[size];
    }
}

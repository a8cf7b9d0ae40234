/*
 * Rebuilds a TranslatedSectionHeadersData from five strings in constructor order. The creator's
 * name leaves off the Data suffix, but it builds and sizes arrays of TranslatedSectionHeadersData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TranslatedSectionHeadersCreator implements Parcelable.Creator<TranslatedSectionHeadersData> {
    @Override
    public final TranslatedSectionHeadersData createFromParcel(Parcel parcel) {
        return new TranslatedSectionHeadersData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final TranslatedSectionHeadersData[] newArray(int size) {
        return new TranslatedSectionHeadersData[size];
    }
}

/*
 * Rebuilds LanguagesResponseData from an int flag, where nonzero means true, followed by a
 * CategoryAlbumResponseData read inline through its own CREATOR with no null marker before it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LanguagesResponseDataCreator implements Parcelable.Creator<LanguagesResponseData> {
    @Override
    public final LanguagesResponseData createFromParcel(Parcel parcel) {
        return new LanguagesResponseData(parcel.readInt() != 0, CategoryAlbumResponseData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final LanguagesResponseData[] newArray(int size) {
        return new LanguagesResponseData[size];
    }
}

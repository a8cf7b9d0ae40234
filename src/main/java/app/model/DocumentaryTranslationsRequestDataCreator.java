/*
 * Restores DocumentaryTranslationsRequestData, the one-string body that
 * TranslationsApi.getTranslations posts, from a parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DocumentaryTranslationsRequestDataCreator implements Parcelable.Creator<DocumentaryTranslationsRequestData> {
    @Override
    public final DocumentaryTranslationsRequestData createFromParcel(Parcel parcel) {
        // Only one string is stored, so this read consumes the whole record.
        return new DocumentaryTranslationsRequestData(parcel.readString());
    }

    @Override
    public final DocumentaryTranslationsRequestData[] newArray(int size) {
        return new DocumentaryTranslationsRequestData[size];
    }
}

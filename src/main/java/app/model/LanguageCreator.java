/*
 * Rebuilds a Language from three strings read in sequence from the Parcel, matching the order of
 * the constructor's parameters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LanguageCreator implements Parcelable.Creator<Language> {
    @Override
    public final Language createFromParcel(Parcel parcel) {
        return new Language(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Language[] newArray(int size) {
        return new Language[size];
    }
}

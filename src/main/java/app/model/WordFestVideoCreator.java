/*
 * Rebuilds a WordFestVideo from three strings read in constructor order; each one is null if null
 * was written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WordFestVideoCreator implements Parcelable.Creator<WordFestVideo> {
    @Override
    public final WordFestVideo createFromParcel(Parcel parcel) {
        return new WordFestVideo(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final WordFestVideo[] newArray(int size) {
        return new WordFestVideo[size];
    }
}

/*
 * Rebuilds a WordFestVideoPayload from three optional WordFestVideo values, each preceded by its
 * own int marker where 0 means null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WordFestVideoPayloadCreator implements Parcelable.Creator<WordFestVideoPayload> {
    @Override
    public final WordFestVideoPayload createFromParcel(Parcel parcel) {
        // Each marker is read just before its video, so markers 1, 0, 1 read two videos and leave
        // the middle argument null.
        return new WordFestVideoPayload(parcel.readInt() == 0 ? null : WordFestVideo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : WordFestVideo.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : WordFestVideo.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final WordFestVideoPayload[] newArray(int size) {
        return new WordFestVideoPayload[size];
    }
}

/*
 * Rebuilds a MediaPlaybackResponseData from one string list, stored as a count followed by that
 * many strings, and passes the list, or null, straight to the constructor.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaPlaybackResponseDataCreator implements Parcelable.Creator<MediaPlaybackResponseData> {
    @Override
    public final MediaPlaybackResponseData createFromParcel(Parcel parcel) {
        // writeStringList wrote -1 for null, which reads back as null.
        return new MediaPlaybackResponseData(parcel.createStringArrayList());
    }

    @Override
    public final MediaPlaybackResponseData[] newArray(int size) {
        return new MediaPlaybackResponseData[size];
    }
}

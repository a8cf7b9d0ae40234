/*
 * Rebuilds a DownloadedVideo from four consecutive strings, and the Parcel must hold them in the
 * same order as the constructor's parameters.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadedVideoCreator implements Parcelable.Creator<DownloadedVideo> {
    @Override
    public final DownloadedVideo createFromParcel(Parcel parcel) {
        return new DownloadedVideo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final DownloadedVideo[] newArray(int size) {
        return new DownloadedVideo[size];
    }
}

/*
 * Rebuilds a DownloadedAudioForPlay from four strings read in order; each readString call consumes
 * the next value, so the constructor argument order decides which field gets which.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadedAudioForPlayCreator implements Parcelable.Creator<DownloadedAudioForPlay> {
    @Override
    public final DownloadedAudioForPlay createFromParcel(Parcel parcel) {
        return new DownloadedAudioForPlay(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final DownloadedAudioForPlay[] newArray(int size) {
        return new DownloadedAudioForPlay[size];
    }
}

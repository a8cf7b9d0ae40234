/*
 * Rebuilds a FourMTCIntroVideo from three strings read in the order they were written, and
 * allocates arrays of it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FourMTCIntroVideoCreator implements Parcelable.Creator<FourMTCIntroVideo> {
    @Override
    public final FourMTCIntroVideo createFromParcel(Parcel parcel) {
        return new FourMTCIntroVideo(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final FourMTCIntroVideo[] newArray(int size) {
        return new FourMTCIntroVideo[size];
    }
}

/*
 * Rebuilds a PreDownloadModel from six strings read in constructor order. Any of them may read
 * back as null, because readString returns null for a string written as null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PreDownloadModelCreator implements Parcelable.Creator<PreDownloadModel> {
    @Override
    public final PreDownloadModel createFromParcel(Parcel parcel) {
        return new PreDownloadModel(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final PreDownloadModel[] newArray(int size) {
        return new PreDownloadModel[size];
    }
}

/*
 * Rebuilds EspeesProductSetupUserData from two strings read in sequence, and supplies typed arrays
 * through newArray for Parcel's array reads.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EspeesProductSetupUserDataCreator implements Parcelable.Creator<EspeesProductSetupUserData> {
    @Override
    public final EspeesProductSetupUserData createFromParcel(Parcel parcel) {
        return new EspeesProductSetupUserData(parcel.readString(), parcel.readString());
    }

    @Override
    public final EspeesProductSetupUserData[] newArray(int size) {
        return new EspeesProductSetupUserData[size];
    }
}

/*
 * Rebuilds an Espees product-setup request from a parcel: strings around one double, then nested
 * user data read by its own creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EspeesProductSetupRequestDataCreator implements Parcelable.Creator<EspeesProductSetupRequestData> {
    @Override
    public final EspeesProductSetupRequestData createFromParcel(Parcel parcel) {
        // Arguments are evaluated left to right, in write order; user_data comes last.
        return new EspeesProductSetupRequestData(parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString(), parcel.readString(), EspeesProductSetupUserData.CREATOR.createFromParcel(parcel));
    }

    /**
     * Supplies null-filled typed arrays when many records are read at once.
     */
    @Override
    public final EspeesProductSetupRequestData[] newArray(int size) {
        return new EspeesProductSetupRequestData[size];
    }
}

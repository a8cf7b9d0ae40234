/*
 * Restores the product-setup reply from a parcel as an int followed by two strings, in the order
 * they were written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EspeesProductSetupResponseCreator implements Parcelable.Creator<EspeesProductSetupResponse> {
    @Override
    public final EspeesProductSetupResponse createFromParcel(Parcel parcel) {
        return new EspeesProductSetupResponse(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    /**
     * Null-filled array of the requested size.
     */
    @Override
    public final EspeesProductSetupResponse[] newArray(int size) {
        return new EspeesProductSetupResponse[size];
    }
}

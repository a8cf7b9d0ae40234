/*
 * Rebuilds a PayWithEspeesDirectResponseData from a boolean int, a message and an optional
 * TransactionReference. The TransactionReference is parsed inline by its CREATOR only when its
 * flag is nonzero.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayWithEspeesDirectResponseDataCreator implements Parcelable.Creator<PayWithEspeesDirectResponseData> {
    @Override
    public final PayWithEspeesDirectResponseData createFromParcel(Parcel parcel) {
        // status, message, then a presence flag before the TransactionReference.
        return new PayWithEspeesDirectResponseData(parcel.readInt() != 0, parcel.readString(), parcel.readInt() == 0 ? null : TransactionReference.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final PayWithEspeesDirectResponseData[] newArray(int size) {
        return new PayWithEspeesDirectResponseData[size];
    }
}

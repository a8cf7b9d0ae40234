/*
 * Rebuilds StripeClientSecretResponseData from an int flag read as a boolean, then a presence
 * marker. A marker of 0 gives null data, and any other value reads a StripeClientSecretData
 * inline.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StripeClientSecretResponseDataCreator implements Parcelable.Creator<StripeClientSecretResponseData> {
    @Override
    public final StripeClientSecretResponseData createFromParcel(Parcel parcel) {
        return new StripeClientSecretResponseData(parcel.readInt() != 0, parcel.readInt() == 0 ? null : StripeClientSecretData.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final StripeClientSecretResponseData[] newArray(int size) {
        return new StripeClientSecretResponseData[size];
    }
}

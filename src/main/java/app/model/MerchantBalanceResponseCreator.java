/*
 * Rebuilds a MerchantBalanceResponse from an int followed by two strings, read in the same
 * sequence as the constructor takes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MerchantBalanceResponseCreator implements Parcelable.Creator<MerchantBalanceResponse> {
    @Override
    public final MerchantBalanceResponse createFromParcel(Parcel parcel) {
        return new MerchantBalanceResponse(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    @Override
    public final MerchantBalanceResponse[] newArray(int size) {
        return new MerchantBalanceResponse[size];
    }
}

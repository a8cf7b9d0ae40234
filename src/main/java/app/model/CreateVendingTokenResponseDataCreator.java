/*
 * Rebuilds the create-vending-token reply from a parcel as an int and then two strings, matching
 * write order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateVendingTokenResponseDataCreator implements Parcelable.Creator<CreateVendingTokenResponseData> {
    @Override
    public final CreateVendingTokenResponseData createFromParcel(Parcel parcel) {
        return new CreateVendingTokenResponseData(parcel.readInt(), parcel.readString(), parcel.readString());
    }

    /**
     * Returns a null-filled array of the given size.
     */
    @Override
    public final CreateVendingTokenResponseData[] newArray(int size) {
        return new CreateVendingTokenResponseData[size];
    }
}

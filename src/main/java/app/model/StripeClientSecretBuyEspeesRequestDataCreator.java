/*
 * Rebuilds a StripeClientSecretBuyEspeesRequestData from three strings read in constructor order.
 * All three share one type, so the writer's order alone decides which value lands in which field.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StripeClientSecretBuyEspeesRequestDataCreator implements Parcelable.Creator<StripeClientSecretBuyEspeesRequestData> {
    @Override
    public final StripeClientSecretBuyEspeesRequestData createFromParcel(Parcel parcel) {
        return new StripeClientSecretBuyEspeesRequestData(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final StripeClientSecretBuyEspeesRequestData[] newArray(int size) {
        return new StripeClientSecretBuyEspeesRequestData[size];
    }
}

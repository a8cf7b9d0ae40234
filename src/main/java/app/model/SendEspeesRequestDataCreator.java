/*
 * Rebuilds a SendEspeesRequestData from three strings and then a float, matching the constructor's
 * parameter order. The float is read last, so it must be written last.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SendEspeesRequestDataCreator implements Parcelable.Creator<SendEspeesRequestData> {
    @Override
    public final SendEspeesRequestData createFromParcel(Parcel parcel) {
        return new SendEspeesRequestData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readFloat());
    }

    @Override
    public final SendEspeesRequestData[] newArray(int size) {
        return new SendEspeesRequestData[size];
    }
}

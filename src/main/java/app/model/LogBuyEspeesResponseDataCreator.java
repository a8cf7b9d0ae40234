/*
 * Rebuilds a LogBuyEspeesResponseData from a single int, treating any nonzero value as true and
 * only 0 as false.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LogBuyEspeesResponseDataCreator implements Parcelable.Creator<LogBuyEspeesResponseData> {
    @Override
    public final LogBuyEspeesResponseData createFromParcel(Parcel parcel) {
        return new LogBuyEspeesResponseData(parcel.readInt() != 0);
    }

    @Override
    public final LogBuyEspeesResponseData[] newArray(int size) {
        return new LogBuyEspeesResponseData[size];
    }
}

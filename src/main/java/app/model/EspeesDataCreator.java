/*
 * Restores EspeesData by handing its only content to EspeesPricing's creator, and allocates
 * EspeesData arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class EspeesDataCreator implements Parcelable.Creator<EspeesData> {
    @Override
    public final EspeesData createFromParcel(Parcel parcel) {
        // The parcel holds only the nested EspeesPricing.
        return new EspeesData(EspeesPricing.CREATOR.createFromParcel(parcel));
    }

    /**
     * Null-filled array for the framework.
     */
    @Override
    public final EspeesData[] newArray(int size) {
        return new EspeesData[size];
    }
}

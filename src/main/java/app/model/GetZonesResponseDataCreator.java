/*
 * Reads the zones reply from a parcel: a status stored as an int, then a counted list of ZoneItem
 * built by ZoneItem's creator.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class GetZonesResponseDataCreator implements Parcelable.Creator<GetZonesResponseData> {
    @Override
    public final GetZonesResponseData createFromParcel(Parcel parcel) {
        // Any nonzero int is true; 0 is false.
        boolean status = parcel.readInt() != 0;
        int arrayListSize = parcel.readInt();
        // No null flag precedes the list, so a count of 0 gives an empty list.
        ArrayList arrayList = new ArrayList(arrayListSize);
        int index = 0;
        while (index != arrayListSize) {
            index = StringUtils.addFromParcel(ZoneItem.CREATOR, parcel, arrayList, index, 1);
        }
        return new GetZonesResponseData(status, arrayList);
    }

    @Override
    public final GetZonesResponseData[] newArray(int size) {
        return new GetZonesResponseData[size];
    }
}

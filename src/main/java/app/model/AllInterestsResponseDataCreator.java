/*
 * Rebuilds AllInterestsResponseData from a Parcel: an int flag read as a boolean, then a count,
 * then that many Interest entries.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class AllInterestsResponseDataCreator implements Parcelable.Creator<AllInterestsResponseData> {
    @Override
    public final AllInterestsResponseData createFromParcel(Parcel parcel) {
        boolean readBoolean = parcel.readInt() != 0;
        int readInt = parcel.readInt();
        // A count of 0 gives an empty list, while a negative count makes this ArrayList
        // constructor throw IllegalArgumentException.
        ArrayList arrayList = new ArrayList(readInt);
        int index = 0;
        while (index != readInt) {
            index = StringUtils.addFromParcel(Interest.CREATOR, parcel, arrayList, index, 1);
        }
        return new AllInterestsResponseData(readBoolean, arrayList);
    }

    @Override
    public final AllInterestsResponseData[] newArray(int size) {
        return new AllInterestsResponseData[size];
    }
}

/*
 * Rebuilds the home page reply from a parcel: a status flag and, when its presence flag is
 * nonzero, the nested HomePageData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class HomePageResponseDataCreator implements Parcelable.Creator<HomePageResponseData> {
    @Override
    public final HomePageResponseData createFromParcel(Parcel parcel) {
        // The status int, then a presence flag before the HomePageData.
        return new HomePageResponseData(parcel.readInt() != 0, parcel.readInt() == 0 ? null : HomePageData.CREATOR.createFromParcel(parcel));
    }

    /**
     * Null-filled array for bulk reads.
     */
    @Override
    public final HomePageResponseData[] newArray(int size) {
        return new HomePageResponseData[size];
    }
}

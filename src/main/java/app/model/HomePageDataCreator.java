/*
 * Restores home page data from a parcel: an optional list of playlist sections, then an optional
 * TV link, new-user flag and Espees data, each built by its own creator when present.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class HomePageDataCreator implements Parcelable.Creator<HomePageData> {
    @Override
    public final HomePageData createFromParcel(Parcel parcel) {
        // Each field is preceded by a presence flag, 0 for null.
        ArrayList sections = null;
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            sections = new ArrayList(readInt);
            int index = 0;
            while (index != readInt) {
                index = StringUtils.addFromParcel(HomePlayListSection.CREATOR, parcel, sections, index, 1);
            }
        }
        TVUrl pcdltv = parcel.readInt() == 0 ? null : TVUrl.CREATOR.createFromParcel(parcel);
        // Two ints are read here, the presence flag and then the value, where nonzero means true;
        // a 0 flag leaves isNewUser null rather than false.
        Boolean isNewUser = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        EspeesData espees = parcel.readInt() == 0 ? null : EspeesData.CREATOR.createFromParcel(parcel);
        return new HomePageData(sections, pcdltv, isNewUser, espees);
    }

    @Override
    public final HomePageData[] newArray(int size) {
        return new HomePageData[size];
    }
}

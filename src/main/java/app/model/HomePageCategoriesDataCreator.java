/*
 * Rebuilds HomePageCategoriesData from two counted lists stored back to back: first the
 * HomePageCategoryData entries, then the HomePageProduct entries.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class HomePageCategoriesDataCreator implements Parcelable.Creator<HomePageCategoriesData> {
    @Override
    public final HomePageCategoriesData createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        ArrayList arrayList = new ArrayList(readInt);
        // Each list has its own index, so the second loop starts at 0 whatever the first count
        // was.
        int secondIndex = 0;
        int firstIndex = 0;
        while (firstIndex != readInt) {
            firstIndex = StringUtils.addFromParcel(HomePageCategoryData.CREATOR, parcel, arrayList, firstIndex, 1);
        }
        // The second count can only be read after the first list is fully consumed, because both
        // lists share one sequential Parcel position.
        int readInt2 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(readInt2);
        while (secondIndex != readInt2) {
            secondIndex = StringUtils.addFromParcel(HomePageProduct.CREATOR, parcel, arrayList2, secondIndex, 1);
        }
        return new HomePageCategoriesData(arrayList, arrayList2);
    }

    @Override
    public final HomePageCategoriesData[] newArray(int size) {
        return new HomePageCategoriesData[size];
    }
}

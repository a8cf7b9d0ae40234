/*
 * Rebuilds a WatchHistoryFullData from three lists stored back to back: HomePageProduct entries,
 * then two lists of WatchHistoryData. Each list is stored as a count followed by its elements.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class WatchHistoryFullDataCreator implements Parcelable.Creator<WatchHistoryFullData> {
    @Override
    public final WatchHistoryFullData createFromParcel(Parcel parcel) {
        // Three counted lists, in write order; each loop has its own index.
        int messagesSize = parcel.readInt();
        ArrayList messages = new ArrayList(messagesSize);
        int firstIndex = 0;
        // Each loop runs until the index returned by StringUtils.addFromParcel equals its count.
        // The next count is read only after that, so the current list's elements must be fully
        // consumed first.
        while (firstIndex != messagesSize) {
            firstIndex = StringUtils.addFromParcel(HomePageProduct.CREATOR, parcel, messages, firstIndex, 1);
        }
        int everydaysolutionsSize = parcel.readInt();
        ArrayList everydaysolutions = new ArrayList(everydaysolutionsSize);
        int secondIndex = 0;
        while (secondIndex != everydaysolutionsSize) {
            // everydaysolutions and pcdl4kids use the same creator, so a writer that swapped them
            // would go unnoticed.
            secondIndex = StringUtils.addFromParcel(WatchHistoryData.CREATOR, parcel, everydaysolutions, secondIndex, 1);
        }
        int pcdl4kidsSize = parcel.readInt();
        ArrayList pcdl4kids = new ArrayList(pcdl4kidsSize);
        int thirdIndex = 0;
        while (thirdIndex != pcdl4kidsSize) {
            thirdIndex = StringUtils.addFromParcel(WatchHistoryData.CREATOR, parcel, pcdl4kids, thirdIndex, 1);
        }
        return new WatchHistoryFullData(messages, everydaysolutions, pcdl4kids);
    }

    @Override
    public final WatchHistoryFullData[] newArray(int size) {
        return new WatchHistoryFullData[size];
    }
}

/*
 * Rebuilds a HomePlayListSection from a Parcel by reading the header, the subheader, an optional
 * list of HomePageProduct, an optional WordAtWorkData and one trailing string, in that fixed
 * order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class HomePlayListSectionCreator implements Parcelable.Creator<HomePlayListSection> {
    @Override
    public final HomePlayListSection createFromParcel(Parcel parcel) {
        String header = parcel.readString();
        String subHeader = parcel.readString();
        // A 0 flag means the payload was null.
        ArrayList payload = null;
        // On a nonzero flag a count follows, and StringUtils.addFromParcel is called until the
        // index it returns equals that count. A count of 0 skips the loop and leaves an empty,
        // non-null list.
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            payload = new ArrayList(readInt);
            int index = 0;
            while (index != readInt) {
                index = StringUtils.addFromParcel(HomePageProduct.CREATOR, parcel, payload, index, 1);
            }
        }
        WordAtWorkData wordatwork = parcel.readInt() == 0 ? null : WordAtWorkData.CREATOR.createFromParcel(parcel);
        return new HomePlayListSection(header, subHeader, payload, wordatwork, parcel.readString());
    }

    @Override
    public final HomePlayListSection[] newArray(int size) {
        return new HomePlayListSection[size];
    }
}

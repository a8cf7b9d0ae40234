/*
 * Reads a BookmarksResponse from a parcel: an optional list of Series followed by one string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class BookmarksResponseCreator implements Parcelable.Creator<BookmarksResponse> {
    @Override
    public final BookmarksResponse createFromParcel(Parcel parcel) {
        // A 0 flag means the list was null and no size or items follow.
        ArrayList arrayList = null;
        if (parcel.readInt() != 0) {
            // The item count follows the flag and presizes the list.
            int readInt = parcel.readInt();
            arrayList = new ArrayList(readInt);
            int index = 0;
            // The index each call returns drives the loop, which ends once it equals the count; a
            // count of 0 reads no items.
            while (index != readInt) {
                index = StringUtils.addFromParcel(Series.CREATOR, parcel, arrayList, index, 1);
            }
        }
        // The trailing string is read even when the list was absent, since it follows the flag
        // either way.
        return new BookmarksResponse(arrayList, parcel.readString());
    }

    @Override
    public final BookmarksResponse[] newArray(int size) {
        return new BookmarksResponse[size];
    }
}

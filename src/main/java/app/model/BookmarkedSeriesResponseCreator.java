/*
 * Restores a BookmarkedSeriesResponse, whose only content is a list of strings, from a parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BookmarkedSeriesResponseCreator implements Parcelable.Creator<BookmarkedSeriesResponse> {
    @Override
    public final BookmarkedSeriesResponse createFromParcel(Parcel parcel) {
        // The list was written with writeStringList.
        return new BookmarkedSeriesResponse(parcel.createStringArrayList());
    }

    /**
     * Supplies a null-filled array of the requested size when the framework reads many of these at
     * once.
     */
    @Override
    public final BookmarkedSeriesResponse[] newArray(int size) {
        return new BookmarkedSeriesResponse[size];
    }
}

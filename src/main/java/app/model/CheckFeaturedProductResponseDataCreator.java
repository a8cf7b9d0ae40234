/*
 * Restores the featured-product check reply, sized to its item count, using FeaturedProduct's
 * generated creator for each entry.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/**
 * Reads what CheckFeaturedProductResponseData.writeToParcel wrote: the status code, the item count,
 * then each item.
 */
public final class CheckFeaturedProductResponseDataCreator implements Parcelable.Creator<CheckFeaturedProductResponseData> {
    @Override
    public CheckFeaturedProductResponseData createFromParcel(Parcel parcel) {
        int statusCode = parcel.readInt();
        int size = parcel.readInt();
        // Presizing to the count avoids regrowth; a count of 0 gives an empty list, never null.
        ArrayList<FeaturedProduct> items = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Each item consumes its own fields, so the next read starts at the following item.
            items.add(FeaturedProduct.CREATOR.createFromParcel(parcel));
        }
        return new CheckFeaturedProductResponseData(statusCode, items);
    }

    @Override
    public CheckFeaturedProductResponseData[] newArray(int size) {
        return new CheckFeaturedProductResponseData[size];
    }
}

/*
 * Rebuilds a Banner from a parcel, reading its seven values back in write order, and allocates
 * Banner arrays.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BannerCreator implements Parcelable.Creator<Banner> {
    @Override
    public final Banner createFromParcel(Parcel parcel) {
        // img, url, status, expireTime, position, isClickable, trailer.
        return new Banner(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readString());
    }

    /**
     * Returns an all-null array of the requested size for the framework to fill.
     */
    @Override
    public final Banner[] newArray(int size) {
        return new Banner[size];
    }
}

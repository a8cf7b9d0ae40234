/*
 * Rebuilds a NigerianSubscriptionPackage from a string, a float and a string. The float sits
 * between the two strings, so the writer must keep exactly that order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class NigerianSubscriptionPackageCreator implements Parcelable.Creator<NigerianSubscriptionPackage> {
    @Override
    public final NigerianSubscriptionPackage createFromParcel(Parcel parcel) {
        return new NigerianSubscriptionPackage(parcel.readString(), parcel.readFloat(), parcel.readString());
    }

    @Override
    public final NigerianSubscriptionPackage[] newArray(int size) {
        return new NigerianSubscriptionPackage[size];
    }
}

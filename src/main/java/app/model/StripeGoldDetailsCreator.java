/*
 * Rebuilds a StripeGoldDetailsPackage from five StripeSubscriptionDetails read back to back, each
 * by the same CREATOR. None of them has a null marker, so all five must be present.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StripeGoldDetailsCreator implements Parcelable.Creator<StripeGoldDetailsPackage> {
    @Override
    public final StripeGoldDetailsPackage createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so the first entry in the Parcel becomes the
        // first constructor argument.
        return new StripeGoldDetailsPackage(StripeSubscriptionDetails.CREATOR.createFromParcel(parcel), StripeSubscriptionDetails.CREATOR.createFromParcel(parcel), StripeSubscriptionDetails.CREATOR.createFromParcel(parcel), StripeSubscriptionDetails.CREATOR.createFromParcel(parcel), StripeSubscriptionDetails.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final StripeGoldDetailsPackage[] newArray(int size) {
        return new StripeGoldDetailsPackage[size];
    }
}

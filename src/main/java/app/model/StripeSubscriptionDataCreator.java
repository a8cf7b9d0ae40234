/*
 * Rebuilds StripeSubscriptionData from four StripeGoldDetailsPackage values read consecutively, so
 * one read consumes twenty StripeSubscriptionDetails entries in total.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StripeSubscriptionDataCreator implements Parcelable.Creator<StripeSubscriptionData> {
    @Override
    public final StripeSubscriptionData createFromParcel(Parcel parcel) {
        // Arguments are evaluated left to right, which keeps the four packages in the order they
        // sit in the Parcel.
        return new StripeSubscriptionData(StripeGoldDetailsPackage.CREATOR.createFromParcel(parcel), StripeGoldDetailsPackage.CREATOR.createFromParcel(parcel), StripeGoldDetailsPackage.CREATOR.createFromParcel(parcel), StripeGoldDetailsPackage.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final StripeSubscriptionData[] newArray(int size) {
        return new StripeSubscriptionData[size];
    }
}

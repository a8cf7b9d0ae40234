/*
 * Rebuilds a TransactionReference from a single string, which comes back as null if null was
 * written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransactionReferenceCreator implements Parcelable.Creator<TransactionReference> {
    @Override
    public final TransactionReference createFromParcel(Parcel parcel) {
        return new TransactionReference(parcel.readString());
    }

    @Override
    public final TransactionReference[] newArray(int size) {
        return new TransactionReference[size];
    }
}

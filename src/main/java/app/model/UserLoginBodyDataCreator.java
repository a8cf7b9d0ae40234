/*
 * Rebuilds a UserLoginBodyData from twelve strings, two optional floats and an optional
 * LibraryData list. Each value is held in a local so the read order stays plain, and then all of
 * them are passed to the constructor in one call.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads a UserLoginBodyData back in the order its writeToParcel wrote it: strings, the two
 * flagged floats, more strings, then the flagged library list.
 */
public final class UserLoginBodyDataCreator implements Parcelable.Creator<UserLoginBodyData> {
    @Override
    public UserLoginBodyData createFromParcel(Parcel parcel) {
        String email = parcel.readString();
        String token = parcel.readString();
        String title = parcel.readString();
        String firstName = parcel.readString();
        String lastName = parcel.readString();
        String church = parcel.readString();
        String zone = parcel.readString();
        String avatarUrl = parcel.readString();
        // A 0 flag gives null and skips the float entirely. Any other flag is followed by a float,
        // which autoboxes into Float.
        Float walletBalance = parcel.readInt() == 0 ? null : parcel.readFloat();
        Float subscriptionExpiration = parcel.readInt() == 0 ? null : parcel.readFloat();
        String subscriptionName = parcel.readString();
        String affiliate = parcel.readString();
        String zonalCode = parcel.readString();
        String midaRaUserId = parcel.readString();
        ArrayList<LibraryData> library = null;
        // A 0 flag leaves library null. That differs from a flag of 1 with a count of 0, which
        // gives an empty list. Each element is read inline by LibraryData.CREATOR.
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            library = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                library.add(LibraryData.CREATOR.createFromParcel(parcel));
            }
        }
        return new UserLoginBodyData(email, token, title, firstName, lastName, church, zone, avatarUrl,
                walletBalance, subscriptionExpiration, subscriptionName, affiliate, zonalCode, midaRaUserId,
                library);
    }

    @Override
    public UserLoginBodyData[] newArray(int size) {
        return new UserLoginBodyData[size];
    }
}

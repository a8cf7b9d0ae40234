/*
 * Rebuilds a SetupWordFest6QuizRequestData from two strings in constructor order. A null written
 * for either one reads back as null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetupWordFest6QuizRequestDataCreator implements Parcelable.Creator<SetupWordFest6QuizRequestData> {
    @Override
    public final SetupWordFest6QuizRequestData createFromParcel(Parcel parcel) {
        return new SetupWordFest6QuizRequestData(parcel.readString(), parcel.readString());
    }

    @Override
    public final SetupWordFest6QuizRequestData[] newArray(int size) {
        return new SetupWordFest6QuizRequestData[size];
    }
}

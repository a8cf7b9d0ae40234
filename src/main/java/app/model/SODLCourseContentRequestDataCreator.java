/*
 * Rebuilds a SODLCourseContentRequestData from two strings in constructor order. Since both are
 * strings, a writer that swapped them would mix up the fields without any error.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SODLCourseContentRequestDataCreator implements Parcelable.Creator<SODLCourseContentRequestData> {
    @Override
    public final SODLCourseContentRequestData createFromParcel(Parcel parcel) {
        return new SODLCourseContentRequestData(parcel.readString(), parcel.readString());
    }

    @Override
    public final SODLCourseContentRequestData[] newArray(int size) {
        return new SODLCourseContentRequestData[size];
    }
}

/*
 * Rebuilds a SOELCourseAddUserResponseData from an int followed by a string, read in the order the
 * constructor takes them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SoelCourseAddUserResponseDataCreator implements Parcelable.Creator<SOELCourseAddUserResponseData> {
    @Override
    public final SOELCourseAddUserResponseData createFromParcel(Parcel parcel) {
        return new SOELCourseAddUserResponseData(parcel.readInt(), parcel.readString());
    }

    @Override
    public final SOELCourseAddUserResponseData[] newArray(int size) {
        return new SOELCourseAddUserResponseData[size];
    }
}

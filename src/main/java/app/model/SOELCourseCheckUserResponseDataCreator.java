/*
 * Rebuilds SOELCourseCheckUserResponseData from an int followed by a string, and the int is passed
 * on as it is, not converted to a boolean.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SOELCourseCheckUserResponseDataCreator implements Parcelable.Creator<SOELCourseCheckUserResponseData> {
    @Override
    public final SOELCourseCheckUserResponseData createFromParcel(Parcel parcel) {
        return new SOELCourseCheckUserResponseData(parcel.readInt(), parcel.readString());
    }

    @Override
    public final SOELCourseCheckUserResponseData[] newArray(int size) {
        return new SOELCourseCheckUserResponseData[size];
    }
}

/*
 * Rebuilds a SOELCourseCheckUserRequestData from two strings read in constructor order. Either one
 * reads back as null if null was written.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SOELCourseCheckUserRequestDataCreator implements Parcelable.Creator<SOELCourseCheckUserRequestData> {
    @Override
    public final SOELCourseCheckUserRequestData createFromParcel(Parcel parcel) {
        return new SOELCourseCheckUserRequestData(parcel.readString(), parcel.readString());
    }

    @Override
    public final SOELCourseCheckUserRequestData[] newArray(int size) {
        return new SOELCourseCheckUserRequestData[size];
    }
}

/*
 * Rebuilds MarkCourseCompleteRequestData from three strings read in order; a null string written
 * to the Parcel comes back as null here.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MarkCourseCompleteRequestDataCreator implements Parcelable.Creator<MarkCourseCompleteRequestData> {
    @Override
    public final MarkCourseCompleteRequestData createFromParcel(Parcel parcel) {
        return new MarkCourseCompleteRequestData(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final MarkCourseCompleteRequestData[] newArray(int size) {
        return new MarkCourseCompleteRequestData[size];
    }
}

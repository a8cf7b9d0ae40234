/*
 * Rebuilds a RecordPCDLSpecialsAttendanceRequestData from five strings in constructor order.
 * Because every field is a string, a reordered writer would not fail; it would silently put values
 * into the wrong fields.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordPcdlSpecialsAttendanceRequestDataCreator implements Parcelable.Creator<RecordPCDLSpecialsAttendanceRequestData> {
    @Override
    public final RecordPCDLSpecialsAttendanceRequestData createFromParcel(Parcel parcel) {
        return new RecordPCDLSpecialsAttendanceRequestData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final RecordPCDLSpecialsAttendanceRequestData[] newArray(int size) {
        return new RecordPCDLSpecialsAttendanceRequestData[size];
    }
}

/*
 * Rebuilds a RecordWordFest6AttendanceResponseData from an int holding a boolean, where nonzero
 * means true, followed by one string, in the order the writer must use.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordWordFest6AttendanceResponseDataCreator implements Parcelable.Creator<RecordWordFest6AttendanceResponseData> {
    @Override
    public final RecordWordFest6AttendanceResponseData createFromParcel(Parcel parcel) {
        return new RecordWordFest6AttendanceResponseData(parcel.readInt() != 0, parcel.readString());
    }

    @Override
    public final RecordWordFest6AttendanceResponseData[] newArray(int size) {
        return new RecordWordFest6AttendanceResponseData[size];
    }
}

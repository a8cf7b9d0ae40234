/*
 * Rebuilds a PCDLSpecialsResponseData from a status int, eight strings and a list of
 * WordAtWorkResponseItemData. Each value is read into a local first, so the order plainly matches
 * the writer.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import util.StringUtils;

public final class PCDLSpecialsResponseDataCreator implements Parcelable.Creator<PCDLSpecialsResponseData> {
    @Override
    public final PCDLSpecialsResponseData createFromParcel(Parcel parcel) {
        int statusCode = parcel.readInt();
        String message = parcel.readString();
        String campaignName = parcel.readString();
        String videoDelimiter = parcel.readString();
        String avatarURL = parcel.readString();
        String testimonyURL = parcel.readString();
        String studyGuideURL = parcel.readString();
        String quizURL = parcel.readString();
        String completionPercentage = parcel.readString();
        // No null flag comes before the count, so the writer must always write a list. A count of
        // -1 would make the ArrayList constructor throw IllegalArgumentException, and a count of 0
        // gives an empty list.
        int arrayListSize = parcel.readInt();
        ArrayList arrayList = new ArrayList(arrayListSize);
        int index = 0;
        while (index != arrayListSize) {
            index = StringUtils.addFromParcel(WordAtWorkResponseItemData.CREATOR, parcel, arrayList, index, 1);
        }
        return new PCDLSpecialsResponseData(statusCode, message, campaignName, videoDelimiter, avatarURL, testimonyURL, studyGuideURL, quizURL, completionPercentage, arrayList);
    }

    @Override
    public final PCDLSpecialsResponseData[] newArray(int size) {
        return new PCDLSpecialsResponseData[size];
    }
}

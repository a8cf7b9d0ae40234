/*
 * Rebuilds a WordAtWorkResponseVideoData in constructor order from five strings, a nullable
 * Boolean stored as two ints, and a final string.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WordAtWorkResponseVideoCreator implements Parcelable.Creator<WordAtWorkResponseVideoData> {
    @Override
    public final WordAtWorkResponseVideoData createFromParcel(Parcel parcel) {
        String thumbnail = parcel.readString();
        String title = parcel.readString();
        String type = parcel.readString();
        String url = parcel.readString();
        String contentId = parcel.readString();
        // A 1 flag is followed by the boolean as an int; a 0 flag means null.
        Boolean completed = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        // The last string is read after the one or two ints of completed. It stays aligned only if
        // the writer omits the value int exactly when the value is null.
        return new WordAtWorkResponseVideoData(thumbnail, title, type, url, contentId, completed, parcel.readString());
    }

    @Override
    public final WordAtWorkResponseVideoData[] newArray(int size) {
        return new WordAtWorkResponseVideoData[size];
    }
}

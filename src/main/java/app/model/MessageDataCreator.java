/*
 * Rebuilds a MessageData from a string, then a MessageMedia read inline by its CREATOR, then three
 * more strings. The MessageMedia is never null here, because no presence flag is read before it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageDataCreator implements Parcelable.Creator<MessageData> {
    @Override
    public final MessageData createFromParcel(Parcel parcel) {
        return new MessageData(parcel.readString(), MessageMedia.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final MessageData[] newArray(int size) {
        return new MessageData[size];
    }
}

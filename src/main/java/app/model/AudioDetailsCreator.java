package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class AudioDetailsCreator implements Parcelable.Creator<AudioDetails> {
    @Override
    public final AudioDetails createFromParcel(Parcel parcel) {
        // Both values were written with writeValue, so each carries its own type tag.
        return new AudioDetails(parcel.readValue(AudioDetails.class.getClassLoader()), parcel.readValue(AudioDetails.class.getClassLoader()));
    }

    @Override
    public final AudioDetails[] newArray(int size) {
        return new AudioDetails[size];
    }
}

/*
 * Carries an audio item's id and price as untyped, nullable values that can be sent through an
 * Android Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class AudioDetails(val AudioId: Any? = null, val AudioPrice: Any? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioDetails> = AudioDetailsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // writeValue writes a type tag before each value, so null and any supported boxed type can
        // be stored here.
        writeValue(AudioId)
        writeValue(AudioPrice)

    }
}

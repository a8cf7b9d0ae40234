/*
 * Parcels three optional WordFestVideo slots, message, documentary and testimonial, each as a
 * presence int followed by the video when present, with CREATOR from WordFestVideoPayloadCreator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.WordFestVideoPayloadCreator

data class WordFestVideoPayload(
    val message: WordFestVideo?,
    val documentary: WordFestVideo?,
    val testimonial: WordFestVideo?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A null slot writes only 0 and a present one writes 1 then its fields, so with only
        // documentary set the stream is 0, 1, documentary data, 0.
        if (message == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            message.writeToParcel(out, flags)
        }
        if (documentary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            documentary.writeToParcel(out, flags)
        }
        if (testimonial == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            testimonial.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WordFestVideoPayload> = WordFestVideoPayloadCreator()
    }
}

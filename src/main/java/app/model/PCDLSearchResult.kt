/*
 * Value of nine fields (an id, text, a program name, a date, a start and an end, a year and two
 * media URLs) flattened to a Parcel in declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PCDLSearchResult(val _id: String, val text: String, val programName: String, val date: String, val start: Double, val end: Double, val year: Int, val video_url: String, val audio_url: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PCDLSearchResult> = PCDLSearchResultCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this._id)
        out.writeString(this.text)
        out.writeString(this.programName)
        out.writeString(this.date)
        // The reader must match the types here: two doubles, then an int for year.
        out.writeDouble(this.start)
        out.writeDouble(this.end)
        out.writeInt(this.year)
        out.writeString(this.video_url)
        out.writeString(this.audio_url)
    }
}

/*
 * Parcelable record of six string fields, all written and read back as strings in declaration
 * order. visible is kept as a string, not a boolean.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class EndOfYearStudy(
    val sn: String,
    val studyCode: String,
    val studyTitle: String,
    val studyDescription: String,
    val studyBannerURL: String,
    val visible: String
) : Parcelable {
    /**
     * Each read must line up with the matching writeString in writeToParcel. Swapping two lines in
     * either place would silently shuffle the fields, and any null string throws on the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sn)
        parcel.writeString(studyCode)
        parcel.writeString(studyTitle)
        parcel.writeString(studyDescription)
        parcel.writeString(studyBannerURL)
        parcel.writeString(visible)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EndOfYearStudy> {
            override fun createFromParcel(parcel: Parcel) = EndOfYearStudy(parcel)

            override fun newArray(size: Int): Array<EndOfYearStudy?> = arrayOfNulls(size)
        }
    }
}

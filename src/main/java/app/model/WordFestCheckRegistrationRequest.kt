/*
 * Parcelable request holding an operation name and a user id, written and read as two strings in
 * that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * operation defaults to "check", so callers can pass only userId as a named argument.
 */
data class WordFestCheckRegistrationRequest(
    val operation: String = "check",
    val userId: String
) : Parcelable {

    /**
     * Like the default, a null operation in the parcel falls back to "check", while a null userId
     * becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "check",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(operation)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WordFestCheckRegistrationRequest> {
        override fun createFromParcel(parcel: Parcel): WordFestCheckRegistrationRequest {
            return WordFestCheckRegistrationRequest(parcel)
        }

        override fun newArray(size: Int): Array<WordFestCheckRegistrationRequest?> {
            return arrayOfNulls(size)
        }
    }
}

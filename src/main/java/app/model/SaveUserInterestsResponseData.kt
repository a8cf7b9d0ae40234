/*
 * Parcelize generates the Parcel code for the status flag and the message.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaveUserInterestsResponseData(val status: Boolean, val message: String) : Parcelable

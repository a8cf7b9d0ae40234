/*
 * Parcelize generates the Parcel code for id, status and url, in that order.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupSpecialsQuizResponseData(val id: String, val status: Boolean, val url: String) : Parcelable

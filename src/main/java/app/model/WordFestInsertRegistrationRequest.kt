/*
 * Parcelize generates the Parcel code for operation and userId, in that order.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordFestInsertRegistrationRequest(val operation: String, val userId: String) : Parcelable

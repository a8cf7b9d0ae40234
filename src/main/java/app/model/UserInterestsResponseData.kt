/*
 * Parcelable response pairing a boolean status flag with a mutable ArrayList of
 * RetrievedUserInterest.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInterestsResponseData(
    val status: Boolean,
    val data: ArrayList<RetrievedUserInterest>
):Parcelable

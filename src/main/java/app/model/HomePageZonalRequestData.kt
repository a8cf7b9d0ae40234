/*
 * Pairs a user id with a zone id, passable through a Parcel.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomePageZonalRequestData(
    val userID: String,
    val zoneID: String
): Parcelable

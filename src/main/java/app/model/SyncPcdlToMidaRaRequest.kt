/*
 * Parcelize generates the Parcel code for the four strings in declared order.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyncPcdlToMidaRaRequest(val email: String, val userId: String, val fullName: String, val token: String) : Parcelable

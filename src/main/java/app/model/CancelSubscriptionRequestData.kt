/*
 * Parcelable request holding the username to cancel; Parcelize writes its parcel code.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CancelSubscriptionRequestData(val username: String) : Parcelable

/*
 * Parcelize generates the Parcel code for the status code and the message.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VendingTokenResponse(val statusCode: Int, val message: String) : Parcelable

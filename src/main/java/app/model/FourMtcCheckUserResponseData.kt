/*
 * Parcelable reply pairing a status code with a zoneId string.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FourMtcCheckUserResponseData(val statusCode: Int, val zoneId: String) : Parcelable

/*
 * Parcelable response whose only field is statusCode, held as a String rather than a number.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SyncPCDLToMidaRaResponseData(
    val statusCode: String
):Parcelable

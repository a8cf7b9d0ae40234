/*
 * Pairs an email with a special id as a parcelable request.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFourMTCDetailsRequestData(
    val email: String,
    val specialId: String
): Parcelable

/*
 * Parcelable reply with a status code and a message that may be null.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FourMTCMarkCompleteResponseData(val statusCode: Int, val message: String?) : Parcelable

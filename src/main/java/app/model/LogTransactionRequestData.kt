/*
 * Pairs an email with a transaction string as a parcelable value.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogTransactionRequestData(
    val email: String,
    val transaction: String
): Parcelable

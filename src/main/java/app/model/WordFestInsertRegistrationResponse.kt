/*
 * Parcelable registration response with a boolean status, where msg and Item are nullable and may
 * be null.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordFestInsertRegistrationResponse(
    val status: Boolean,
    val msg: String?,
    val Item: WordFestInsertRegistrationItem?
):Parcelable

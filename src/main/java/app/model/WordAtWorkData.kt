/*
 * Parcelable wrapper around a single nullable payload, so a missing payload stays null.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordAtWorkData(
    val payload: WordAtWorkPayloadData?
):Parcelable

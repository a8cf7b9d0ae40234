/*
 * Carries one message entry, with its album details, media type, visibility, completion flag and
 * day, as a parcelable value.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only origin may be null, and messageDay is the one numeric field.
 */
@Parcelize
data class FourMTCAddMessageRequestData(
    val entryId: String,
    val email: String,
    val albumId: String,
    val albumTitle: String,
    val albumDesc: String,
    val albumCover: String,
    val mediaType: String,
    val visibility: String,
    val completed: String,
    val messageDay: Long,
    val messageDate: String,
    val origin: String?
): Parcelable

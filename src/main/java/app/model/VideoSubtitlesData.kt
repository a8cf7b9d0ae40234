/*
 * Parcelable subtitle entry whose five fields, including language and srtURL, are all non-null
 * Strings.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoSubtitlesData(
    val sn: String,
    val messageId: String,
    val title: String,
    val language: String,
    val srtURL: String
):Parcelable

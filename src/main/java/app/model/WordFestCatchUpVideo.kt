package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One catch-up video of a WordFest day, as CatchupAdapter builds it from a WordFestVideo and the
 * day. The video player reads it from the extra word_fest_2023_catchup.
 */
@Parcelize
data class WordFestCatchUpVideo(
    val title: String,
    val thumbnail: String,
    val url: String,
    val day: String
) : Parcelable

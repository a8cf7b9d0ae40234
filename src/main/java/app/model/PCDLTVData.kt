/*
 * Pairs a title with a url as an immutable parcelable value.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCDLTVData(
    val title: String,
    val url: String
): Parcelable

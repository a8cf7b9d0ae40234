/*
 * Parcelable season holding status, title, id and a mutable list of message strings.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Season(
    val Status: String,
    val Title: String,
    val SeasonId: String,
    val Messages: ArrayList<String>
):Parcelable

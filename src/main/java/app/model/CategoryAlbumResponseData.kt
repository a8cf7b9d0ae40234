/*
 * Parcelable album record carrying text fields plus a mutable ArrayList of Series, which can be
 * passed between Android components.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryAlbumResponseData(
    val Title: String,
    val Thumbnail: String,
    val Description: String,
    val CategoriesId: String,
    val Id: String,
    val Series: ArrayList<Series>
):Parcelable

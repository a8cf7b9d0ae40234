/*
 * Parcelize generates the Parcel code for the list of Solution entries.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SolutionsResponseData(val solutions: ArrayList<Solution>) : Parcelable

/*
 * Parcelize generates the Parcel code for the list of PCDLSearchResult.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PcdlSearchResponseData(val data: ArrayList<PCDLSearchResult>) : Parcelable

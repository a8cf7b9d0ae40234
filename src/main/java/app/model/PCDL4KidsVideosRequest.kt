/*
 * Parcelize generates the Parcel code that carries the single ids string.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCDL4KidsVideosRequest(val ids: String) : Parcelable

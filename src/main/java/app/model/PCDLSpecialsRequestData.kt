/*
 * Parcelable wrapper around a single string identifier held in specialId.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCDLSpecialsRequestData(val specialId: String):Parcelable

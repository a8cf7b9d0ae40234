/*
 * Parcelize generates the Parcel code that writes the four strings in declared order.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecordWordFest6AttendanceRequestData(val updateAction: String, val userEmail: String, val day: String, val attendanceStatus: String) : Parcelable

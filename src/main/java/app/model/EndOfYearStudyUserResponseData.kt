/*
 * Bundles a status string with a list of study users and a list of year statuses, passable through
 * a Parcel.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EndOfYearStudyUserResponseData(
    val status: String,
    val data: ArrayList<EOYStudyUser>,
    val allYearStatuses: ArrayList<EOYStudyYearStatus>
): Parcelable

package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the user said of one year of the study; kept as JSON under "all_year_statuses".
 */
@Parcelize
data class EOYStudyYearStatus(
    val year: String,
    val status: String
) : Parcelable

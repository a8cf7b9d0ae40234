package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One interest the user has saved, as UserInterestsApi.getUserInterests lists them. The app only
 * checks whether the list is empty.
 */
@Parcelize
data class RetrievedUserInterest(
    val userID: String?,
    val interestID: Int?
) : Parcelable

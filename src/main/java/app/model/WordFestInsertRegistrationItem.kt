package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The registration record the server gives back after a Word Fest registration.
 */
@Parcelize
data class WordFestInsertRegistrationItem(
    val email: String?,
    val affiliateId: String?,
    val time: Long?
) : Parcelable

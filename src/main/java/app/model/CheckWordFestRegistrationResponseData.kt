/*
 * Parcelable reply whose one Boolean status answers the registration check.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckWordFestRegistrationResponseData(val status: Boolean) : Parcelable

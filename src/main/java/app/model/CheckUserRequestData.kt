/*
 * Parcelable request pairing an email with an api_setup_key string.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckUserRequestData(val email: String, val api_setup_key: String) : Parcelable

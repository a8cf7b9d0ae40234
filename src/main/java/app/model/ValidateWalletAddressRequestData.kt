/*
 * Parcelize generates the Parcel code for email, app_version and platform.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ValidateWalletAddressRequestData(val email: String, val app_version: String, val platform: String) : Parcelable

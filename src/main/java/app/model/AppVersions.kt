/*
 * Parcelable pair holding one AppVersion for each of android and ios.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppVersions(
    val android: AppVersion,
    val ios: AppVersion
):Parcelable

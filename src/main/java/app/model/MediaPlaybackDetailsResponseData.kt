/*
 * Parcelize generates the Parcel code that writes and reads videoPreview.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaPlaybackDetailsResponseData(val videoPreview: String) : Parcelable

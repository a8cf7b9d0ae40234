/*
 * Describes one channel by id, name and image, and holds its video list.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCDL4KidsChannel(
    val id: String,
    val name: String,
    val image: String,
    val videos: ArrayList<PCDL4KidsChannelVideo>
): Parcelable

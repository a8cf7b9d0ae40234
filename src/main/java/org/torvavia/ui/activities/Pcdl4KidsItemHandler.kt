package org.torvavia.ui.activities

import app.model.PCDL4KidsChannelVideo

/**
 * A function responsible for passing the selected [PCDL4KidsChannelVideo] instance to the
 * [PCDL4KIDSActivity].
 *
 * @property activity The [PCDL4KIDSActivity] that opens the selected video.
 */
class Pcdl4KidsItemHandler(private val activity: PCDL4KIDSActivity) : (PCDL4KidsChannelVideo) -> Unit {

    /**
     * A closure for tasks executed on the passed [PCDL4KidsChannelVideo] instance declared in the
     * [PCDL4KIDSActivity].
     */
    override fun invoke(it: PCDL4KidsChannelVideo) {
        // Delegates straight to openVideo so the activity method can be handed out as a function
        // value.
        activity.playVideo(it)
    }

}

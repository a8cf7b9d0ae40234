/*
 * Requests playback information for a media item and passes the reply to a callback bound to the
 * dashboard activity.
 */
package org.torvavia.ui.activities

import api.MediaPlaybackApi
import app.model.MediaPlaybackRequestData
import util.ErrorLogger

fun mediaPlaybackCoroutine(
    service: MediaPlaybackApi,
    mediaPlayerRequestData: MediaPlaybackRequestData,
    activity: DashboardActivity
) {
    try {
        service.getMediaPlaybackInfo(mediaPlayerRequestData)
            .enqueue(MediaPlaybackCallback(activity))
    } catch (e: Exception) {
        // Only failures thrown before the call is queued arrive here, and no progress dialog is
        // touched.
        ErrorLogger.log(e, "Coroutine Error: ")
    }
}

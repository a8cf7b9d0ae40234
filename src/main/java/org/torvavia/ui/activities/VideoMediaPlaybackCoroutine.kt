/*
 * Requests playback info for a video, and MediaPlaybackInfoCallback receives the player activity
 * together with the videoId.
 */
package org.torvavia.ui.activities

import api.MediaPlaybackApi
import app.model.MediaPlaybackRequestData
import util.ErrorLogger

suspend fun VideoMediaPlaybackCoroutine(
    service: MediaPlaybackApi,
    mediaPlayerRequestData: MediaPlaybackRequestData,
    activity: VideoPlayerActivity,
    videoId: String
) {
    try {
        service.getMediaPlaybackInfo(mediaPlayerRequestData)
            .enqueue(MediaPlaybackInfoCallback(activity, videoId))
    }catch (e:Exception){

        // Exceptions are logged via ErrorLogger and not rethrown.
        ErrorLogger.logError(e,"Coroutine Error: ")


    }
}

/*
 * Queues a media playback info request and hands the reply to AudioPlayerCallback with the player
 * activity. Only errors thrown while building or queuing the call are logged here.
 */
package org.torvavia.ui.activities

import api.MediaPlaybackApi
import app.model.MediaPlaybackRequestData
import app.model.MediaPlaybackResponseData
import retrofit2.Call
import logging.ErrorLogger

suspend fun mediaPlaybackInfoCoroutine(service: MediaPlaybackApi, mediaPlayerRequestData: MediaPlaybackRequestData, activity: AudioPlayerActivity) {
    try {
        val call: Call<MediaPlaybackResponseData> = service.getMediaPlaybackInfo(mediaPlayerRequestData)
        call.enqueue(AudioPlayerCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

/*
 * Requests the subtitles for one album id and passes the reply to VideoSubtitlesCallback for the
 * video player.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.SubtitlesApi
import app.model.VideoSubtitlesRequestData

class SubtitleFetchCoroutine(
    private val albumId:String,
    private val service: SubtitlesApi,
    private val activity: VideoPlayerActivity
) {
    fun run() {
        // An exception while building or queueing the request is caught with nothing logged, and
        // no callback runs.
        try {
            val rd = VideoSubtitlesRequestData(albumId)
            Log.i("LOG Subtitles", albumId)
            val t = service.getSubtitles(rd)
            t.enqueue(VideoSubtitlesCallback(activity))
        } catch (e: Exception) {
        }
    }
}

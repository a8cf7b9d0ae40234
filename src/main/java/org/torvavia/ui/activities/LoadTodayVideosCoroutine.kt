/*
 * Requests today's videos from TodayVideosApi and passes the response to VideoPlayerCallback for
 * the player activity. Any exception raised while starting the call is logged.
 */
package org.torvavia.ui.activities

import api.TodayVideosApi
import util.ErrorLogger

class LoadTodayVideosCoroutine(
    private val service: TodayVideosApi,
    private val activity: VideoPlayerActivity
) {
    suspend operator fun invoke() {
        try{
            service
                .getTodayVideos()
                .enqueue(VideoPlayerCallback(activity))
        }catch (e : Exception){
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

/*
 * Adapts VideoPlayerActivity to a one-argument function, passing each chosen WordFestVideo to
 * checkPlayingNowVideo.
 */
package org.torvavia.ui.activities

import app.model.WordFestVideo

class PlayingNowVideoHandler(private val mActivity: VideoPlayerActivity) :
    Function1<WordFestVideo, Unit> {
    override fun invoke(selectedFile: WordFestVideo) {
        mActivity.checkPlayingNowVideo(selectedFile)
    }
}

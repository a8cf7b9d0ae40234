/*
 * Exposes video player state as instance properties whose getters and setters read and write the
 * same-named properties reached through the VideoPlayerActivity name. All instances share one set
 * of values, and a write through any accessor is seen by every other accessor and by
 * VideoPlayerActivity itself. The accessor keeps no copy, validation or defaults of its own.
 */
package org.torvavia.ui.activities

import app.model.WordFestResponse

class VideoPlayerStateAccessor {
    var videoURLinPIPMode: String
        get() = VideoPlayerActivity.videoURLinPIPMode
        set(value) { VideoPlayerActivity.videoURLinPIPMode = value }
    var nowPlayingId: String
        get() = VideoPlayerActivity.nowPlayingId
        set(value) { VideoPlayerActivity.nowPlayingId = value }
    var origin: String
        get() = VideoPlayerActivity.origin
        set(value) { VideoPlayerActivity.origin = value }
    var repeat: Boolean
        get() = VideoPlayerActivity.repeat
        set(value) { VideoPlayerActivity.repeat = value }
    var wordFestVideoPlaying: String
        get() = VideoPlayerActivity.wordFestVideoPlaying
        set(value) { VideoPlayerActivity.wordFestVideoPlaying = value }
    /**
     * This is nullable, so null means no festival response is stored.
     */
    var wordFestResponse: WordFestResponse?
        get() = VideoPlayerActivity.wordFestResponse
        set(value) { VideoPlayerActivity.wordFestResponse = value }
    var pipStatus: Int
        get() = VideoPlayerActivity.pipStatus
        set(value) { VideoPlayerActivity.pipStatus = value }
}

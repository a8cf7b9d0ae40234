/*
 * Exposes the audio player's playback state, current item data, view binding and service handle as
 * ordinary properties of an instance. Each getter and setter reads or writes the same-named
 * property reached through the AudioPlayerActivity name, and the accessor holds no fields of its
 * own. Every instance therefore sees and changes one shared set of values. A write through any
 * accessor is visible at once to every other accessor and to any code that uses
 * AudioPlayerActivity directly.
 */
package org.torvavia.ui.activities

import android.graphics.Bitmap
import app.ui.binding.AudioPlayerActivityBinding
import org.norlavan.torvavia.service.PlayerService
import app.model.DownloadedAudioForPlay
import app.model.FourMTCAddMessageRequestData
import app.model.HomePageProduct
import app.model.LibraryData
import app.model.MessageData

class AudioPlayerStateAccessor {
    /**
     * The setter only stores the flag; nothing here starts or pauses playback.
     */
    var isPlaying: Boolean
        get() = AudioPlayerActivity.isPlaying
        set(value) {
            AudioPlayerActivity.isPlaying = value
        }
    var repeat: Boolean
        get() = AudioPlayerActivity.repeat
        set(value) { AudioPlayerActivity.repeat = value }
    /**
     * The current-item properties are separate, nullable slots, and setting one leaves the others
     * untouched, so they may hold items from different sources at the same time.
     */
    var currentHomePageProductData: HomePageProduct?
        get() = AudioPlayerActivity.currentHomePageProductData
        set(value) { AudioPlayerActivity.currentHomePageProductData = value }
    var currentDownloadData: DownloadedAudioForPlay?
        get() = AudioPlayerActivity.currentDownloadData
        set(value) { AudioPlayerActivity.currentDownloadData = value }
    var currentLibraryData: LibraryData?
        get() = AudioPlayerActivity.currentLibraryData
        set(value) {
            AudioPlayerActivity.currentLibraryData = value
        }
    var currentFourMTCMessageData: FourMTCAddMessageRequestData?
        get() = AudioPlayerActivity.currentFourMTCMessageData
        set(value) {
            AudioPlayerActivity.currentFourMTCMessageData = value
        }
    /**
     * Binding is non-null in type, and whether a value is present before first use depends on
     * AudioPlayerActivity.
     */
    var binding: AudioPlayerActivityBinding
        get() = AudioPlayerActivity.binding
        set(value) {
            AudioPlayerActivity.binding = value
        }
    var origin: String
        get() = AudioPlayerActivity.origin
        set(value) { AudioPlayerActivity.origin = value }
    var songPosition: Int
        get() = AudioPlayerActivity.songPosition
        set(value) { AudioPlayerActivity.songPosition = value }
    var nowPlayingId: String
        get() = AudioPlayerActivity.nowPlayingId
        set(value) { AudioPlayerActivity.nowPlayingId = value }
    var nowPlayingTitle: String
        get() = AudioPlayerActivity.nowPlayingTitle
        set(value) { AudioPlayerActivity.nowPlayingTitle = value }
    var nowPlayingCover: String
        get() = AudioPlayerActivity.nowPlayingCover
        set(value) { AudioPlayerActivity.nowPlayingCover = value }
    /**
     * Null here means no service handle is stored, and callers must check for it before use.
     */
    var playerService: PlayerService?
        get() = AudioPlayerActivity.playerService
        set(value) { AudioPlayerActivity.playerService = value }
    /**
     * The 15, 30 and 60 minute flags are independent: each setter writes only its own flag, so any
     * exclusivity among them is kept by callers.
     */
    var min15: Boolean
        get() = AudioPlayerActivity.min15
        set(value) { AudioPlayerActivity.min15 = value }
    var min30: Boolean
        get() = AudioPlayerActivity.min30
        set(value) { AudioPlayerActivity.min30 = value }
    var min60: Boolean
        get() = AudioPlayerActivity.min60
        set(value) { AudioPlayerActivity.min60 = value }
    /**
     * The current and new message bitmaps are two distinct slots, and writing one does not copy
     * into or clear the other.
     */
    var currentMessageBitmap: Bitmap?
        get() = AudioPlayerActivity.currentMessageBitmap
        set(value) { AudioPlayerActivity.currentMessageBitmap = value }
    var newCurrentMessageBitmap: Bitmap?
        get() = AudioPlayerActivity.newCurrentMessageBitmap
        set(value) { AudioPlayerActivity.newCurrentMessageBitmap = value }
    var currentMessage: MessageData?
        get() = AudioPlayerActivity.currentMessage
        set(value) { AudioPlayerActivity.currentMessage = value }
}

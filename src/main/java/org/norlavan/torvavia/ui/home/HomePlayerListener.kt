/*
 * Reacts to events from the home screen's Media3 player for HomeFragment. Only playback state
 * changes, player errors and the first rendered frame are handled, and every other callback is
 * left empty. For video media, state changes show or hide the fragment's loading view and record a
 * text state in myCustomPlayerState. A "source error" leads to one of two paths: a delayed player
 * rebuild through HomeFragmentRunnable when the network is available, or an error snackbar when it
 * is not. Any other error message is shown as a toast. The first rendered frame hides the player
 * controls for HLS streams and shows them for MP4 and MP3.
 */
package org.norlavan.torvavia.ui.home

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import logging.ErrorLogger
import org.norlavan.torvavia.R
import org.torvavia.ui.activities.BaseActivity
import org.torvavia.ui.activities.DashboardActivity
import org.norlavan.torvavia.utils.PcdlUtils

/**
 * Listener for the player shown on the home screen
 */
class HomePlayerListener(
    private val homeFragment: HomeFragment
): Player.Listener {
    /**
     * Loading and playing flags are ignored here; the loading view is driven from
     * onPlaybackStateChanged instead.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {}

    @Deprecated("Deprecated in Java")
    override fun onPositionDiscontinuity(reason: Int) {}
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {}
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onCues(cues: CueGroup) {}
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}

    /**
     * Acts only when mediaType is exactly "video", so audio or any other media type leaves the
     * loading view and myCustomPlayerState untouched. Each branch catches and drops its own
     * exceptions, so a failure in one state does not affect later callbacks.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        //For Videos
        if (homeFragment.mediaType == "video"){
            when(playbackState){
                // Idle only records the state and leaves the loading view as it was.
                Player.STATE_IDLE ->{
                    try {
                        homeFragment.myCustomPlayerState = "idle"
                        Log.i("Video", "Player is Idle")
                    }catch (e : Exception){}
                }
                Player.STATE_BUFFERING ->{
                    try {
                        homeFragment.binding.loading.visibility = View.VISIBLE
                        homeFragment.myCustomPlayerState = "buffering"
                    }catch (e : Exception){}
                }
                // Ready is the only state that hides the loading view, while buffering and ended
                // both show it.
                Player.STATE_READY ->{
                    try {
                        homeFragment.binding.loading.visibility = View.GONE
                        homeFragment.myCustomPlayerState = "ready"
                    }catch (e : Exception){}
                }
                Player.STATE_ENDED ->{
                    try {
                        homeFragment.binding.loading.visibility = View.VISIBLE
                        homeFragment.myCustomPlayerState = "ended"
                    }catch (e : Exception){}
                }
            }
        }
    }
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    /**
     * Errors are split on the message text. A null or empty message only writes a log line.
     * "source error" in any letter case, such as "Source Error", goes to the network check.
     * Anything else is shown to the user as a short toast.
     */
    override fun onPlayerError(error: PlaybackException) {
        //Display the error message to the user
        if (error.message.isNullOrEmpty()){
            Log.i("PCDL_TV_TEST:::", "Do Nothing")
        }else{
            if (error.message!!.lowercase() == "source error"){
                Log.i("PCDL_TV_TEST:::", "Here")
                //Confirm network availability
                try {
                    // The network check needs the host as a BaseActivity. If the fragment has no
                    // activity, or the host is of another type, the cast throws and the outer
                    // catch logs it, so neither a retry nor a snackbar happens.
                    if (PcdlUtils.isNetworkAvailable(homeFragment.activity as BaseActivity)){
                        //Network is available, retry the stream after 20 seconds
                        Log.i("PCDL_TV_TEST:::", "Here 1")

                        try {
                            // The runnable runs on the main looper after 20000 ms (20 s), and mode
                            // 2 selects the player rebuild. Each source error posts its own
                            // runnable, so two errors within the delay give two rebuilds. The
                            // rebuild is skipped when the fragment's view is gone by then.
                            val rebuild = HomeFragmentRunnable(
                                homeFragment,
                                2
                            )
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    if (homeFragment.isAdded && homeFragment.view != null) {
                                        rebuild.run()
                                    }
                                },
                                20000
                            )
                        }catch (e: Exception){
                            Log.i("PCDL_TV_TEST:::", e.message.toString())
                        }
                    }else{
                        Log.i("PCDL_TV_TEST:::", "Here 2")
                        // The snackbar needs a DashboardActivity host. With any other host the
                        // cast fails, and only a log line is written.
                        try {
                            (homeFragment.activity as DashboardActivity)
                                .showErrorSnackBar(homeFragment
                                    .getString(R.string.check_your_internet_for_pcdl_tv), true)
                        }catch (e: Exception){
                            Log.i("PCDL_TV_TEST:::", "Unable to show Player")
                        }
                    }
                }catch (e: Exception){
                    ErrorLogger.log(e,"PCDL_TV_TEST:::")
                }
            }else{
                Log.i("PCDL_TV_TEST:::", "THERE")
                try {
                    // The toast shows the raw error message. A failed activity cast or a failed
                    // toast is logged rather than thrown out of the listener.
                    Toast.makeText(
                        homeFragment.activity as BaseActivity,
                        error.message.toString(), Toast.LENGTH_SHORT).show()
                }catch (e: Exception){
                    ErrorLogger.log(e,"PCDL_TV_TEST:::")
                }
            }
        }
    }
    override fun onPlayerErrorChanged(error: PlaybackException?) {}
    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    /**
     * Controller visibility is set only once the first frame renders, so the controls keep their
     * earlier setting until then. A urlType other than HLS, MP4 or MP3 leaves the setting
     * unchanged.
     */
    override fun onRenderedFirstFrame() {
        //Show or hide the player controls depending on the stream type
        if (homeFragment.urlType == MediaType.HLS){
            homeFragment.exoPlayerView.setUseController(false)
        }

        if (homeFragment.urlType == MediaType.MP4){
            homeFragment.exoPlayerView.setUseController(true)
        }

        if (homeFragment.urlType == MediaType.MP3){
            homeFragment.exoPlayerView.setUseController(true)
        }
    }
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {}
    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTrackSelectionParametersChanged(
        trackSelectionParameters: TrackSelectionParameters
    ) {}

    override fun onTracksChanged(tracks: Tracks) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onVolumeChanged(volume: Float) {}
}

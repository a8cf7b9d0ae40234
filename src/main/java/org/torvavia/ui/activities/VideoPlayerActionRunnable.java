package org.torvavia.ui.activities;

import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerActionRunnable implements java.lang.Runnable {
    public final int kind;
    public final VideoPlayerActivity activity;

    public VideoPlayerActionRunnable(VideoPlayerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        VideoPlayerActivity videoPlayerActivity = this.activity;
        // Kind 0 handles picture-in-picture exit, and kinds 1 and 2 both finish. Any other value
        // warns the user and rebuilds playback.
        switch (this.kind) {
            case 0:
                VideoPlayerActivity.handlePipExit(videoPlayerActivity);
                return;
            case 1:
                videoPlayerActivity.finish();
                return;
            case 2:
                videoPlayerActivity.finish();
                return;
            default:
                Toast.makeText(videoPlayerActivity, "PCDL TV has no active feed. Auto-Refreshing now!", Toast.LENGTH_LONG).show();
                // Both casts require simpleExoPlayer to be of these types, or ClassCastException
                // is thrown. The two player calls run before preparePlayer.
                ExoPlayer exoPlayer = videoPlayerActivity.simpleExoPlayer;
                ((l5.j0_2) exoPlayer).e0();
                ExoPlayer exoPlayer2 = videoPlayerActivity.simpleExoPlayer;
                ((e5.i_2) exoPlayer2).a();
                videoPlayerActivity.preparePlayer();
                return;
        }
    }
}

/*
 * A Runnable whose kind picks one action on VideoPlayerActivity. Kind 0 does nothing and kinds 1
 * and 2 finish the activity. Any other kind shows a long toast and restarts playback.
 */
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
        switch (this.kind) {
            case 0:
                // No handlePipExit is in the tree, and no caller builds kind 0.
                return;
            case 1:
                videoPlayerActivity.finish();
                return;
            case 2:
                videoPlayerActivity.finish();
                return;
            default:
                Toast.makeText(videoPlayerActivity, "PCDL TV has no active feed. Auto-Refreshing now!", Toast.LENGTH_LONG).show();
                // The player is stopped and cleared, then prepared again with the same URL.
                ExoPlayer exoPlayer = videoPlayerActivity.simpleExoPlayer;
                // simpleExoPlayer is used without a null check, so it must already be set when
                // this branch runs; kinds 1 and 2 never touch it.
                exoPlayer.stop();
                ExoPlayer exoPlayer2 = videoPlayerActivity.simpleExoPlayer;
                exoPlayer2.clearMediaItems();
                // preparePlayer runs only after stop and clearMediaItems, so it starts from an
                // empty playlist rather than adding to the old one.
                videoPlayerActivity.preparePlayer();
                return;
        }
    }
}

/*
 * Seeks the player service's MediaPlayer to the seek bar's position whenever the user drags the
 * bar; the touch start and stop callbacks do nothing.
 */
package org.torvavia.ui.activities;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.SeekBar;

import kotlin.jvm.internal.Intrinsics;

import org.norlavan.torvavia.service.PlayerService;

public final class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only seek when the user moved the bar, not on programmatic updates
        if (fromUser) {
            try {
                PlayerService crs = AudioPlayerActivity.Companion.getPlayerService();
                Intrinsics.checkNotNull(crs);
                MediaPlayer mediaPlayer = crs.getMediaPlayer();
                Intrinsics.checkNotNull(mediaPlayer);
                // seekTo takes milliseconds, so the bar's progress must use the same scale as the
                // track; a missing service or player makes checkNotNull throw, and the catch below
                // only logs it.
                mediaPlayer.seekTo(progress);
            } catch (Exception e) {
                Log.i("Seekbar Error", "Unable to seek to Position");
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}

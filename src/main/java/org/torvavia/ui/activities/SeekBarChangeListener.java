/*
 * Seeks the shared media player, reached through MediaPlayerReceiver's companion service, when the
 * user drags the seek bar. The touch callbacks do nothing.
 */
package org.torvavia.ui.activities;

import android.util.Log;
import android.widget.SeekBar;
import org.norlavan.torvavia.notificationreceiver.MediaPlayerReceiver;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek, so progress that code sets on the bar does not trigger a seek.
        if (fromUser) {
            try {
                // progress goes straight to seekTo, which takes milliseconds, so the bar's range
                // must use the same unit. Any exception from the lookup or the seek is logged and
                // leaves playback where it was.
                MediaPlayerReceiver.Companion.getSpecialPlayerService().getMediaPlayer().seekTo(progress);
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

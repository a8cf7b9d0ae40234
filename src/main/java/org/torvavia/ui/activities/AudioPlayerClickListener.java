/*
 * Routes taps on the audio player's controls to static actions on AudioPlayerActivity. Each
 * control gets its own listener, and the int passed at construction decides which action a tap
 * runs.
 */
package org.torvavia.ui.activities;

import android.view.View;

public final class AudioPlayerClickListener implements View.OnClickListener {
    // Selects which player control this listener handles.
    public final int actionId;
    public final AudioPlayerActivity activity;

    public AudioPlayerClickListener(AudioPlayerActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        AudioPlayerActivity audioPlayerActivity = this.activity;
        // Ids 0 through 4 map to play/pause, previous, next, shuffle and repeat. Any other id,
        // including a negative one, stops playback, so an unknown id never leaves a tap without
        // effect.
        switch (i) {
            case 0:
                AudioPlayerActivity.togglePlayPause(audioPlayerActivity);
                return;
            case 1:
                AudioPlayerActivity.playPrevious(audioPlayerActivity);
                return;
            case 2:
                AudioPlayerActivity.playNext(audioPlayerActivity);
                return;
            case 3:
                AudioPlayerActivity.toggleShuffle(audioPlayerActivity);
                return;
            case 4:
                AudioPlayerActivity.toggleRepeat(audioPlayerActivity);
                return;
            default:
                AudioPlayerActivity.stopPlayback(audioPlayerActivity);
                return;
        }
    }
}

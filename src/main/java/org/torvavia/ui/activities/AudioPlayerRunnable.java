/*
 * Runs one of two player actions on whichever thread executes it. Mode 0 updates the progress, and
 * every other mode refreshes the player state.
 */
package org.torvavia.ui.activities;

public final class AudioPlayerRunnable implements Runnable {
    public final int mode;
    public final AudioPlayerActivity activity;

    public AudioPlayerRunnable(AudioPlayerActivity audioPlayerActivity, int i) {
        this.mode = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void run() {
        // Any value other than 0, including a negative one, takes the default branch.
        switch (this.mode) {
            case 0:
                AudioPlayerActivity.updateProgress(this.activity);
                break;
            default:
                AudioPlayerActivity.refreshPlayerState(this.activity);
                break;
        }
    }
}

/*
 * Holds back the opening of a catch-up video player until run is called, keeping the activity,
 * video and list position given at construction. Kind 0 opens the special player, and any other
 * kind opens the regular player.
 */
package org.torvavia.ui.activities;

import app.model.WordFestVideo;

public final class CatchupItemRunnable implements Runnable {
    public final int kind;
    public final CatchupActivity activity;
    public final WordFestVideo item;
    public final int position;

    public CatchupItemRunnable(CatchupActivity catchupActivity, WordFestVideo wordFestVideo, int position, int kind) {
        this.kind = kind;
        this.activity = catchupActivity;
        this.item = wordFestVideo;
        this.position = position;
    }

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            CatchupActivity.openPcdlSpecialPlayer(this.activity, this.item, this.position);
        } else {
            CatchupActivity.openPcdlPlayer(this.activity, this.item, this.position);
        }
    }
}

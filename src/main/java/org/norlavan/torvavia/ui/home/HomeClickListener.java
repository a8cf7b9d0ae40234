/*
 * Routes clicks from several HomeFragment controls through one listener class, with the action
 * chosen by the index fixed at construction. Index 0 toggles the TV controls, 1 toggles play and
 * pause, 2 restarts the player and 3 toggles mute.
 */
package org.norlavan.torvavia.ui.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int index;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.index = i;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0:
                homeFragment.toggleTvControls();
                return;
            case 1:
                homeFragment.togglePlayPause();
                return;
            case 2:
                homeFragment.restartPlayer();
                return;
            case 3:
                homeFragment.toggleMute();
                return;
            // Any other index, including a negative one, enters picture-in-picture mode.
            default:
                homeFragment.enterPipMode();
                return;
        }
    }
}

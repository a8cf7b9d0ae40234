/*
 * Routes a click to one of three static HomePlaylistAdapter methods, chosen by the action code
 * fixed at construction, and always passes the owning adapter along.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which HomePlaylistAdapter action a click runs
    public final int action;

    public final HomePlaylistAdapter owner;

    public ActionClickListener(HomePlaylistAdapter homePlaylistAdapter, int i) {
        this.action = i;
        this.owner = homePlaylistAdapter;
    }

    @Override
    public final void onClick(View it)  {
      switch(this.action) {
        case 0: {
          HomePlaylistAdapter.openPcdlDictionary(this.owner);
        }
            break;
        case 1: {
          HomePlaylistAdapter.openCatchup(this.owner);
        }
            break;
        // Any code other than 0 or 1 lands here, so an unexpected value still runs onWordFestClick
        // rather than doing nothing.
        default: {
          HomePlaylistAdapter.onWordFestClick(this.owner);
        }
      }
    }
}

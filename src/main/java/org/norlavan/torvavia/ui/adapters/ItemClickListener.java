/*
 * Binds an end-of-year study, its name and the owning HomePlaylistAdapter to a click, then sends
 * all three to one of two static adapter methods. The constructors take the same types in a
 * different order, and the order alone fixes the action. Study first opens the study; name first
 * checks access.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.EndOfYearStudy;

public final class ItemClickListener implements View.OnClickListener {
    // 0 checks study access, any other value opens the study
    public final int action;

    public final EndOfYearStudy item;

    public final HomePlaylistAdapter owner;

    public final String name;

    /**
     * The argument order (study, adapter, name) sets action 1, so a click opens the study without
     * the access check.
     */
    public ItemClickListener(EndOfYearStudy endOfYearStudy, HomePlaylistAdapter homePlaylistAdapter, String str) {
        this.action = 1;
        this.item = endOfYearStudy;
        this.owner = homePlaylistAdapter;
        this.name = str;
    }

    @Override
    public final void onClick(View it)  {
      switch(this.action) {
        case 0: {
          HomePlaylistAdapter.checkStudyAccess(this.name, this.item, this.owner);
        }
            break;
        default: {
          HomePlaylistAdapter.openExposeStudy(this.name, this.item, this.owner);
        }
      }
    }

    /**
     * The argument order (name, adapter, study) sets action 0, so a click goes through
     * checkStudyAccess.
     */
    public ItemClickListener(String str, HomePlaylistAdapter homePlaylistAdapter, EndOfYearStudy endOfYearStudy) {
        this.action = 0;
        this.name = str;
        this.owner = homePlaylistAdapter;
        this.item = endOfYearStudy;
    }
}

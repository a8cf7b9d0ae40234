/*
 * Serves two item lists of the profile update screen with one class. Index 0 sends a tap to the
 * zone handler, and any other index sends it to the group handler. Only the activity is passed on,
 * not the tapped position or ID.
 */
package org.torvavia.ui.activities;

import android.view.View;
import android.widget.AdapterView;

public final class UpdateProfileEOYItemClickListener implements AdapterView.OnItemClickListener {
    public final int index;
    public final UpdateProfileEOYStudyActivity activity;

    public UpdateProfileEOYItemClickListener(UpdateProfileEOYStudyActivity updateProfileEOYStudyActivity, int index) {
        this.index = index;
        this.activity = updateProfileEOYStudyActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int i = this.index;
        if (i == 0) {
            UpdateProfileEOYStudyActivity.onZoneItemClicked(this.activity);
        } else {
            UpdateProfileEOYStudyActivity.onGroupItemClicked(this.activity);
        }
    }
}

/*
 * One item-click listener type serves both lists on UpdateZoneGroupActivity, and the index fixed
 * at construction picks the handler.
 */
package org.torvavia.ui.activities;

import android.view.View;
import android.widget.AdapterView;

public final class UpdateZoneGroupItemListener implements android.widget.AdapterView.OnItemClickListener {
    public final int index;

    public final UpdateZoneGroupActivity activity;

    public UpdateZoneGroupItemListener(UpdateZoneGroupActivity updateZoneGroupActivity, int index) {
        this.index = index;
        this.activity = updateZoneGroupActivity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // 0 routes to the zone handler and any other value to the group handler. Position, id and
        // the clicked view are not passed on, so each handler receives only the activity.
        switch (this.index) {
            case 0: {
                UpdateZoneGroupActivity.onZoneItemClick(this.activity);
                break;
            }
            default: {
                UpdateZoneGroupActivity.onGroupItemClick(this.activity);
            }
        }
    }
}

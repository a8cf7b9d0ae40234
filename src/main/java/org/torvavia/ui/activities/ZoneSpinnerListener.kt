/*
 * Reacts to a zone being picked in a spinner whose items are ZoneItem objects. It stores the zone
 * id on the activity, clears the chosen group and reloads the groups.
 */
package org.torvavia.ui.activities

import android.view.View
import android.widget.AdapterView
import app.model.ZoneItem as ZoneData

class ZoneSpinnerListener(private val activity: UpdateProfileEOYStudyActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedZone = parent.getItemAtPosition(position) as ZoneData
        activity.selectedZone = selectedZone.zone_id
        // Cleared before loadGroups, so a group picked under the previous zone is not kept.
        activity.selectedGroup = ""
        activity.loadGroups()
    }
}

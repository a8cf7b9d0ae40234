package org.torvavia.ui.activities

import android.view.View
import android.widget.AdapterView
import app.model.ZoneItem

/**
 * Zone spinner of UpdateZoneGroupActivity: the chosen zone's id replaces the selection, the group
 * is cleared and the zone's groups are loaded.
 */
class ZoneSelectedListener(private val activity: UpdateZoneGroupActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedZone = parent.getItemAtPosition(position) as ZoneItem
        activity.selectedZone = selectedZone.zone_id
        activity.selectedGroup = ""
        activity.loadGroupsForSelectedZone()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

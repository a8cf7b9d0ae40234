/*
 * Listens to the group spinner: each selection casts the adapter's item at that position to
 * GroupInfo and copies its group_id into the activity's selectedGroup, while clearing the
 * selection changes nothing.
 */
package org.torvavia.ui.activities

import android.view.View
import android.widget.AdapterView
import app.model.GroupInfo

/**
 * Group spinner of UpdateZoneGroupActivity: the chosen group's id becomes the selection.
 */
class GroupSelectedListener(private val activity: UpdateZoneGroupActivity) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val selectedGroup = parent.getItemAtPosition(position) as GroupInfo
        activity.selectedGroup = selectedGroup.group_id
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}

/*
 * Spinner listener that stores the group_id of the chosen GroupInfo item in the activity's
 * selectedGroup.
 */
package org.torvavia.ui.activities

import android.view.View
import android.widget.AdapterView
import app.model.GroupInfo as GroupData

class GroupSelectionListener(private val activity: UpdateProfileEOYStudyActivity) : AdapterView.OnItemSelectedListener{
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The cast expects every adapter item to be a GroupInfo; any other type throws
        // ClassCastException.
        val select: GroupData = parent.getItemAtPosition(position) as GroupData
        activity.selectedGroup = select.group_id
    }

    /**
     * Losing the selection leaves selectedGroup as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}

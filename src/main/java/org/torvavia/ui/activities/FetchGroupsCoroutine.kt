/*
 * Creates the groups service from the second server instance and queues the given request, with
 * UpdateZoneGroupCallback2 handling the reply.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.GroupsApi
import api.ServerInstanceProvider
import app.model.GetGroupsRequestData

suspend fun fetchGroupsCoroutine(
    getGroupsRequestData: GetGroupsRequestData,
    activity: UpdateZoneGroupActivity
) {
    val service = ServerInstanceProvider.anotherServerInstance.create(GroupsApi::class.java) as GroupsApi
    try {
        val call = service.getGroups(getGroupsRequestData = getGroupsRequestData)
        call.enqueue(UpdateZoneGroupCallback2(activity))

    } catch (e: Exception) {
        // Clears the progress dialog on failure; a null message is logged as the text null.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

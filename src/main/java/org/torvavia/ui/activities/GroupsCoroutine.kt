/*
 * Enqueues the groups request on a GroupsApi built from the other server instance; GroupsCallback
 * delivers the result.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.GroupsApi
import api.ServerInstanceProvider
import app.model.GetGroupsRequestData

inline fun groupsCoroutine(getGroupsRequestData: GetGroupsRequestData, inputActivity: UpdateProfileEOYStudyActivity){
    val apiService = ServerInstanceProvider.getAnotherServerInstance().create(GroupsApi::class.java)
    try {
        val call2 = apiService.getGroups(getGroupsRequestData)
        call2.enqueue(GroupsCallback(inputActivity))
    } catch (e: Exception) {
        // Handle error
        inputActivity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

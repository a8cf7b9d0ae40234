/*
 * Queues an add-message request on the update-zone server, and AddMessageCallback handles the
 * reply for the given activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.AddMessageApi
import api.ServerInstanceProvider
import app.model.FourMTCAddMessageRequestData

suspend fun addMessageCoroutine(fourMTCAddMessageRequestData: FourMTCAddMessageRequestData, activity: BaseActivity) {
    val addMessageApi = ServerInstanceProvider.getUpdateZoneServerInstance().create(
        AddMessageApi::class.java
    )
    try {
        addMessageApi.addMessage(fourMTCAddMessageRequestData).enqueue(
            AddMessageCallback(activity)
        )
    } catch (e: Exception) {
        // This catch sees only exceptions thrown while the call is created or queued. Failures of
        // the request itself go to the callback's onFailure, so this path closes the progress
        // dialog itself.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

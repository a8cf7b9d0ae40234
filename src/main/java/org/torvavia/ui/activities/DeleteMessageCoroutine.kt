/*
 * Queues a delete request for one entry id on the update-zone server. DeleteMessageCallback later
 * refreshes the screen or reports errors using the context and activity passed here.
 */
package org.torvavia.ui.activities

import android.content.Context
import api.MessageDeleteApi
import api.ServerInstanceProvider
import app.model.FourMTCMarkCompleteRequestData
import util.ErrorLogger

suspend fun deleteMessageCoroutine(entryId: String, context: Context, activity: BaseActivity){
    val messageDeleteApi = ServerInstanceProvider.getUpdateZoneServerInstance().create(MessageDeleteApi::class.java)
    try {
        messageDeleteApi.deleteMessage(
            FourMTCMarkCompleteRequestData(entryId)
        ).enqueue(
            DeleteMessageCallback(context, activity)
        )
    } catch (e: Exception) {
        // Only failures raised while queueing are caught here, because request failures reach the
        // callback.
        ErrorLogger.log(e, "Coroutine Error: ")
    }
}

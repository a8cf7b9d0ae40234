/*
 * Marks one entry complete by wrapping its id in FourMTCMarkCompleteRequestData and sending it to
 * the update-zone server, and MarkCompleteCallback handles the reply.
 */
package org.torvavia.ui.activities

import api.ServerInstanceProvider
import api.MessageCompleteApi
import app.model.FourMTCMarkCompleteRequestData
import util.ErrorLogger

class MarkEntryCompleteCoroutine(
    private val entryId: String,
    private val activity: BaseActivity,
) {
    suspend operator fun invoke() {
        // The service is created outside the try, so a failure here propagates instead of being
        // logged.
        val service : MessageCompleteApi = ServerInstanceProvider.updateZoneServerInstance.create(
            MessageCompleteApi::class.java)
        try {
            service.markAsComplete(FourMTCMarkCompleteRequestData(entryId)).enqueue(MarkCompleteCallback(activity))
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

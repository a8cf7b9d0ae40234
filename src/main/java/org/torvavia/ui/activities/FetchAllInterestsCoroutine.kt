/*
 * Queues a request for the full interests list; AreasOfInterestsCallback receives the response,
 * and errors while queueing are only logged.
 */
package org.torvavia.ui.activities

import api.InterestsApi
import util.ErrorLogger

suspend fun fetchAllInterestsCoroutine(
    service: InterestsApi,
    activity: AreasOfInterestsActivity
) {
    try {
        val call = service.getAllInterests()
        call.enqueue(AreasOfInterestsCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

/*
 * Queues a specials request with the given data and leaves the reply to CatchupCallback for the
 * catch-up activity. Errors thrown while queuing are logged.
 */
package org.torvavia.ui.activities

import api.SpecialApi
import app.model.PCDLSpecialsRequestData
import app.model.PCDLSpecialsResponseData
import retrofit2.Call
import logging.ErrorLogger

suspend fun specialsCoroutine(service: SpecialApi, pcdlSpecialsRequestData: PCDLSpecialsRequestData, activity: CatchupActivity) {
    try {
        val call: Call<PCDLSpecialsResponseData> = service.getSpecial(pcdlSpecialsRequestData)
        call.enqueue(CatchupCallback(activity))
    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

/*
 * Queues the zonal code update and passes the deep link affiliate id to DeepLinkZonalCallback with
 * the activity. The id has to travel with the callback because the reply arrives after this
 * function has returned.
 */
package org.torvavia.ui.activities

import api.ZonalCodeApi
import app.model.UpdateZonalCodeRequestData
import app.model.UpdateZonalCodeResponseData
import retrofit2.Call
import logging.ErrorLogger

suspend fun updateZonalCodeCoroutine(service: ZonalCodeApi, updateZonalCodeRequestData: UpdateZonalCodeRequestData, activity: DeepLinkActivity, deepLinkAffiliateId: String) {
    try {
        val call: Call<UpdateZonalCodeResponseData> = service.updateZonalCode(updateZonalCodeRequestData)
        call.enqueue(DeepLinkZonalCallback(activity, deepLinkAffiliateId))

    } catch (e: Exception) {
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

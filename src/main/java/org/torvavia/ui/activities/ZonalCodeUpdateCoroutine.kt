/*
 * Sends a zonal code update request and hands the reply to ProfileZonalCallback together with the
 * deep-link affiliate id.
 */
package org.torvavia.ui.activities

import api.ZonalCodeApi
import logging.ErrorLogger
import app.model.UpdateZonalCodeRequestData

class ZonalCodeUpdateCoroutine(
    private val service: ZonalCodeApi,
    private val updateZonalCodeRequestData: UpdateZonalCodeRequestData,

    private val activity: ProfileActivity,
    private val deepLinkAffiliateId: String
) {

    fun run() {
        // Only errors thrown while building or queueing the call are caught and logged; call
        // failures go to the callback.
        try {
            val t = service.updateZonalCode(updateZonalCodeRequestData)
            t.enqueue(
                ProfileZonalCallback(
                    activity,
                    deepLinkAffiliateId
                )
            )
        } catch (e: Exception) {
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

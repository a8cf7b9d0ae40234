/*
 * Hands the zonal-code update to Retrofit's enqueue, which returns at once.
 * ZonalCodeUpdateCallback later receives the reply along with the code. Exceptions raised while
 * enqueuing are logged.
 */
package org.torvavia.ui.activities

import api.ZonalCodeApi
import logging.ErrorLogger
import app.model.UpdateZonalCodeRequestData

suspend fun updateZonalCodeCoroutine(service: ZonalCodeApi, updateZonalCodeRequestData: UpdateZonalCodeRequestData, activity: BaseActivity, code: String) = try {
    service.updateZonalCode(updateZonalCodeRequestData).enqueue(ZonalCodeUpdateCallback(activity, code))
} catch (e: Exception) {
    ErrorLogger.logError(e, "Coroutine Error: ")
}

/*
 * Requests the zone list from the server returned by getAnotherServerInstance, and
 * ZoneListCallback delivers the result to UpdateZoneGroupActivity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ServerInstanceProvider
import api.ZonesService
import app.model.GetZonesRequestData

suspend fun getZonesCoroutine(getZonesRequestData: GetZonesRequestData, activity: UpdateZoneGroupActivity){
    val zonesService = ServerInstanceProvider.getAnotherServerInstance().create(
        ZonesService::class.java
    )
    try {
        zonesService.getZones(
            getZonesRequestData
        ).enqueue(
            ZoneListCallback(activity)
        )
    } catch (e: Exception) {
        // Reached only when creating or queueing the call throws. The progress dialog is closed
        // and the message is logged at info level.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

/*
 * Creates a ZoneGroupApi client from the shared update-zone Retrofit instance and queues the zone
 * group update, with UpdateZoneGroupCallback reporting back to the activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ServerInstanceProvider
import api.ZoneGroupApi
import app.model.FourMTCAddZoneGroupRequestData as FourMtcAddZoneGroupRequestData

suspend fun submitZoneGroupCoroutine(
    fourMTCAddZoneGroupRequestData: FourMtcAddZoneGroupRequestData,
    activity: UpdateZoneGroupActivity
) {
    // This runs outside the try, so a failure here reaches the caller uncaught and skips
    // hideProgressDialog.
    val service = ServerInstanceProvider.updateZoneServerInstance.create(ZoneGroupApi::class.java)

    try {
        service.updateZoneGroup(fourMTCAddZoneGroupRequestData).enqueue(UpdateZoneGroupCallback(activity))
    } catch (e: Exception) {
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

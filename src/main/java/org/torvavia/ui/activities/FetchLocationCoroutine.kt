/*
 * Queues a location lookup for the given IP request data; FetchLocationCallback handles the reply.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

/**
 * Fetches the location data for this device.
 */
internal suspend fun fetchLocationCoroutine(
    service: UserLocationService,
    ipLocationRequestData: IPLocationRequestData,
    activity: CourseContentsActivity
) {
    try {
        val call = service.getLocation(ipLocationRequestData = ipLocationRequestData)
        call.enqueue(FetchLocationCallback(activity))
    } catch (exception: Exception) {
        // If building or queuing the call throws, the progress dialog is hidden and the message
        // logged.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", exception.message.toString())
    }
}

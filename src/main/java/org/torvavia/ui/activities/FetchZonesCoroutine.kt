/*
 * Fetches zones for the given request data through a freshly created ZonesService, with
 * UpdateEoyZonesCallback handling the response for the activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ServerInstanceProvider
import api.ZonesService
import app.model.GetZonesRequestData

class FetchZonesCoroutine(private val getZonesRequestData: GetZonesRequestData, private val activity: UpdateProfileEOYStudyActivity) {
    fun run() {
        // This is outside the try, so a failure here propagates to the caller and
        // hideProgressDialog is not called.
        val zonesService = ServerInstanceProvider.getAnotherServerInstance().create(ZonesService::class.java)
        try {
            zonesService.getZones(getZonesRequestData).enqueue(UpdateEoyZonesCallback(activity))
        } catch (e: Exception) {
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

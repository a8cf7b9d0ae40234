/*
 * Looks up a location for the given IP request data and passes the response to FourMTCCallback for
 * the activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

class FetchIpLocationCoroutine2(
    private val service: UserLocationService,
    private val ipLocationRequestData: IPLocationRequestData,
    private val activity: FourMTCActivity
) {
    suspend operator fun invoke() {
        try{
            service.getLocation(ipLocationRequestData)
                .enqueue(FourMTCCallback(activity))
        }catch (e : Exception){
            // Hides the activity's progress dialog when starting the call fails, then logs only
            // the exception message.
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

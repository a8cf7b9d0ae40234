/*
 * Looks up the user's location from IP data and passes the response to a SponsorLocationCallback
 * for the sponsor translations screen.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

suspend fun SponsorLocationCoroutine(
    service: UserLocationService,
    ipLocationRequestData: IPLocationRequestData,
    activity: SponsorTranslationsActivity
) {
    try {
        service.getLocation(ipLocationRequestData)
            .enqueue(SponsorLocationCallback(activity))
    }catch (e:Exception){

        // A thrown exception hides the progress dialog before being logged.
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())

    }


}

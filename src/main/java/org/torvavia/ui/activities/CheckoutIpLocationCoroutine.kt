/*
 * Requests a location for the given IP data and routes the response to a CheckoutLocationCallback
 * for the checkout activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

/*

    Suspend callback for checking User Location via IP

 */
suspend fun CheckoutIpLocationCoroutine(
    service: UserLocationService,
    ipLocationRequestData: IPLocationRequestData,
    activity: CheckoutV2Activity
) {
    try {
        service.getLocation(ipLocationRequestData)
            .enqueue(CheckoutLocationCallback(activity))
    }catch (e:Exception){

        // A thrown exception hides the progress dialog; a null message is logged as the text
        // "null".
        activity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())

    }


}

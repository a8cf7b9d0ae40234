/*
 * Enqueues the IP location lookup for the main activity; FourMtcUserCallback handles the response.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.UserLocationService
import app.model.IPLocationRequestData

inline fun ipLocationCoroutine2(fourMtcServiceLink: UserLocationService, ipRequestData: IPLocationRequestData, inputActivity: FourMtcMainActivity){
    try {
        val call2 = fourMtcServiceLink.getLocation(ipRequestData)
        call2.enqueue(FourMtcUserCallback(inputActivity))
    } catch (e: Exception) {
        // Handle error
        inputActivity.hideProgressDialog()
        Log.i("Coroutine Error: ", e.message.toString())
    }
}

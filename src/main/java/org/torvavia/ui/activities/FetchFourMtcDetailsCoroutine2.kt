/*
 * Requests details from MessagesApi on the update-zone server and hands the response to
 * DailyMetricsMessagesCallback for the activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.ServerInstanceProvider
import api.MessagesApi
import app.model.GetFourMTCDetailsRequestData

class FetchFourMtcDetailsCoroutine2(
    private val getFourMTCDetailsRequestData: GetFourMTCDetailsRequestData,
    private val activity: DailyMetricsActivity
) {
    suspend operator fun invoke() {
        val service : MessagesApi = ServerInstanceProvider.updateZoneServerInstance.create(
            MessagesApi::class.java)
        try{
            service
                .getDetails(getFourMTCDetailsRequestData)
                .enqueue(DailyMetricsMessagesCallback(activity))
        }catch (e : Exception){
            // When the call cannot be started the callback may never run, so the progress dialog
            // is dismissed here rather than being left on screen.
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

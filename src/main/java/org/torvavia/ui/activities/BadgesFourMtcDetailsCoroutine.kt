/*
 * Asks the update-zone server for details built from the given request data, then queues the call
 * so AudioDetailsCreator handles the reply for the badges activity.
 */
package org.torvavia.ui.activities

import android.util.Log
import api.MessagesApi
import api.ServerInstanceProvider
import app.model.GetFourMTCDetailsRequestData

class BadgesFourMtcDetailsCoroutine(private val getFourMTCDetailsRequestData: GetFourMTCDetailsRequestData,
  private val activity: BadgesActivity) {

    fun run() {
        val service: MessagesApi =
            ServerInstanceProvider.getUpdateZoneServerInstance().create(MessagesApi::class.java)

        try {
            val call = service.getDetails(getFourMTCDetailsRequestData)
            call.enqueue(AudioDetailsCreator(activity))
        } catch (e: Exception) {
            // Only a throw while building or queuing the call lands here, so the progress dialog
            // is hidden and the message logged.
            activity.hideProgressDialog()
            Log.i("Coroutine Error: ", e.message.toString())
        }
    }
}

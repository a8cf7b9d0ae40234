/*
 * Builds the add-user request from the recipient's email and queues it on the zone server
 * instance; enqueue returns before the reply arrives, so this function completes without waiting.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import api.MtcAddUserApi
import api.ServerInstanceProvider
import app.model.FourMTCAddUserRequestData
import logging.ErrorLogger

/**
 * Registers the recipient for 4MTC; FourMtcAddUserCallback records the outcome.
 */
suspend fun addFourMonthsMTCUserCoroutine(recipientEmailAddress: String, activity: BaseActivity, sharedPreferences: SharedPreferences) {
    val service = ServerInstanceProvider.updateZoneServerInstance.create(MtcAddUserApi::class.java)
    try {
        service.addUser(FourMTCAddUserRequestData(recipientEmailAddress))
            .enqueue(FourMtcAddUserCallback(sharedPreferences, recipientEmailAddress, activity))
    } catch (e: Exception) {
        // Only errors raised while building or queuing the call land here; network failures reach
        // the callback's onFailure.
        ErrorLogger.logError(e, "Coroutine Error: ")
    }
}

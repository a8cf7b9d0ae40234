/*
 * Sends an updated subscription check for the logged-in user's email and token and lets
 * WalletSubscriptionCallback2 handle the reply, telling it whether a progress dialog is showing.
 */
package org.torvavia.ui.activities

import android.content.SharedPreferences
import android.util.Log
import api.SubscriptionStatusApi
import logging.ErrorLogger
import app.model.UpdatedCheckSubscriptionRequestData

class SubscriptionCheckCoroutine(
    private val activity: WalletActivity,
    private val service: SubscriptionStatusApi,
    private val showProgressDialog: Boolean,
    private val sharedPreferences: SharedPreferences
) {
    fun run() {
        try {
            // A null email or token makes !! throw, which lands in the catch below, so no request
            // is sent.
            val rd = UpdatedCheckSubscriptionRequestData(
                activity.loggedInUserEmail!!, activity.loggedInUserToken!!
            )

            val t = service.updatedCheckSub(rd)
            t.enqueue(
                WalletSubscriptionCallback2(
                    showProgressDialog,
                    activity,
                    sharedPreferences
                )
            )
        } catch (e: Exception) {
            // The dialog is hidden only when this check showed it.
            if (showProgressDialog) {
                // The inner try keeps an error while hiding the dialog from skipping the error log
                // that follows.
                try {
                    activity.hideProgressDialog()
                } catch (e: Exception) {
                    Log.i("Progress Dialog", "Failed to Progress Dialog")
                }
            }
            ErrorLogger.logError(e, "Coroutine Error: ")
        }
    }
}

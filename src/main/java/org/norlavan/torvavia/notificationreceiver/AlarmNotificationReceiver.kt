/*
 * Handles a broadcast by reading the stored login email and token from the "AppPreferences"
 * preferences. When the device reports a network and both values are non-empty, it asks the
 * subscription status API for an updated check. The call is built and enqueued inside an IO
 * coroutine, and SubscriptionStatusCallback, given the same preferences and context, handles the
 * reply. Offline it only logs, and with a null context it does nothing.
 */
package org.norlavan.torvavia.notificationreceiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import api.ServerInstanceProvider
import api.SubscriptionStatusApi
import app.model.UpdatedCheckSubscriptionRequestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.ErrorLogger
import org.norlavan.torvavia.utils.PcdlUtils

class AlarmNotificationReceiver : BroadcastReceiver() {
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i("Subscription Alarm", "Starting on Receive")
        if (context != null) {
            val loginPreferences = context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
            // Both values stay empty if the preferences object is null, which skips the request
            // below.
            var loggedInUserEmail = ""
            var loggedInUserToken = ""
            if (loginPreferences != null){
                loggedInUserEmail = loginPreferences.getString("logged_in_user_email", "")!!
                loggedInUserToken = loginPreferences.getString("logged_in_user_token", "")!!
            }
            val isOnline = PcdlUtils.isNetworkAvailable(context)
            if (isOnline){
                // An empty email or token is treated as no logged-in user, so no request is sent.
                if (loggedInUserEmail != "" && loggedInUserToken != ""){
                    val subscriptionStatusInstance = ServerInstanceProvider.getServerInstance().create(SubscriptionStatusApi::class.java)
                    CoroutineScope(Dispatchers.Default).launch(Dispatchers.IO) {
                        try {
                            val checkSubRequestData = UpdatedCheckSubscriptionRequestData(email = loggedInUserEmail, token = loggedInUserToken)
                            val updatedSubStatus = subscriptionStatusInstance.updatedCheckSub(checkSubRequestData)
                            // The reply goes to the callback rather than back to this coroutine,
                            // so the catch below covers only building and enqueuing the call.
                            updatedSubStatus.enqueue(SubscriptionStatusCallback(loginPreferences, context))
                        } catch (e: Exception) {
                            ErrorLogger.logError(e, "Coroutine Error: ")
                        }
                    }
                }
            }else{
                Log.i("Device is Offline", "Use Offline Comparison")
            }
        }
    }
}
